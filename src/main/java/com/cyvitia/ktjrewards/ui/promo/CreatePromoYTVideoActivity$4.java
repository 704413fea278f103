package com.cyvitia.ktjrewards.ui.promo;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.techappinnovation.lib.req.call.AdvCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the promo country request. The screen cannot be used without this data.
 */
class CreatePromoYTVideoActivity$4 implements Callback<AdvCallback> {
    final CreatePromoYTVideoActivity outer;

    public CreatePromoYTVideoActivity$4(CreatePromoYTVideoActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onFailure(@NonNull Call<AdvCallback> call, @NonNull Throwable t) {
        // Without countries no ad can be built, so the screen closes.
        LoadingDialog.dismiss(outer.activity.getApplicationContext());
        outer.finish();
    }

    @Override
    public final void onResponse(@NonNull Call<AdvCallback> call, @NonNull Response<AdvCallback> response) {
        LoadingDialog.dismiss(outer.activity.getApplicationContext());
        // An empty country list is handled like a failure, and the screen closes.
        if (response.isSuccessful() && response.body() != null && response.body().getCountries().size() > 0) {
            CreatePromoYTVideoActivity.getAllCountries(outer).clear();
            CreatePromoYTVideoActivity.getAllCountries(outer).addAll(response.body().getCountries());
            CreatePromoYTVideoActivity.setPerMinuteCoin(outer, response.body().getCoin());
            // Fills the "{charge}" placeholder with the per-minute charge just stored.
            outer.bind.tvWatchTimeNote.setText(outer.getString(R.string.yt_watchtime_note).replace("{charge}", CreatePromoYTVideoActivity.getPerMinuteCoin(outer) + ""));
            // Country selection opens only after the list and the charge have both been set.
            outer.bind.btnAddCountry.setEnabled(true);
        } else {
            Toast.makeText(outer.activity, "No Country Available", Toast.LENGTH_SHORT).show();
            LoadingDialog.dismiss(outer.activity.getApplicationContext());
            outer.finish();
        }
    }
}
