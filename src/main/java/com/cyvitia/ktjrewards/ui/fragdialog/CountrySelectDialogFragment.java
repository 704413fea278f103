/*
 * Turns a list of Country objects into a tappable AlertDialog list, with each row formatted from
 * the country's name and price, and hands the tapped entry back through OnCountrySelectedListener.
 */
package com.cyvitia.ktjrewards.ui.fragdialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.listener.OnCountrySelectedListener;
import com.techappinnovation.lib.req.call.Country;

import java.util.List;

/**
 * Lists the countries; a tap reports the country and closes the dialog.
 */
public class CountrySelectDialogFragment extends DialogFragment {
    private final List<Country> countries;
    private final OnCountrySelectedListener listener;

    /**
     * The list and the listener arrive through the constructor rather than a Bundle, so they exist
     * only on this instance.
     */
    public CountrySelectDialogFragment(List<Country> countries, OnCountrySelectedListener listener) {
        this.countries = countries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Row i is built from countries.get(i), so the index the dialog reports maps straight back
        // to the same Country; for example, tapping the third row passes countries.get(2).
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            Country c = countries.get(i);
            names[i] = getString(R.string.country_row, c.getName(), c.getPrice());
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.target_country_hint)
                .setItems(names, (dialog, which) -> listener.onCountrySelected(countries.get(which)))
                .create();
    }
}
