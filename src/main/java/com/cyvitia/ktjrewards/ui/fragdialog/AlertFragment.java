/*
 * Builds a one-message alert dialog from its argument Bundle and forwards its two buttons to a
 * BtnListener. newInstance must be used, so the arguments are set before onCreateDialog reads
 * them. The listener is kept only in a field, so a fragment that the system recreates has none,
 * and its buttons then only close the dialog.
 */
package com.cyvitia.ktjrewards.ui.fragdialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.listener.BtnListener;

/**
 * A message from the "title" argument; "type" "success" gives the success look.
 */
public class AlertFragment extends DialogFragment {
    private BtnListener listener;

    public static AlertFragment newInstance(Bundle args, BtnListener listener) {
        AlertFragment fragment = new AlertFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without newInstance's Bundle.
        Bundle args = requireArguments();
        // Any other "type", or none at all, gives the oops icon and title.
        boolean success = "success".equals(args.getString("type"));
        return new AlertDialog.Builder(requireContext())
                .setIcon(success ? R.drawable.ic_task_limit_completed : R.drawable.ic_oops_emoji)
                .setTitle(success ? R.string.success : R.string.oops)
                .setMessage(args.getString("title"))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) listener.onClick();
                })
                .setNegativeButton(R.string.close, (dialog, which) -> {
                    if (listener != null) listener.onClose();
                })
                .create();
    }
}
