package com.cyvitia.ktjrewards.ui.promo;

import androidx.annotation.NonNull;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of createAd. Every outcome dismisses the loading dialog first.
 */
class CreatePromoYTVideoActivity$3 implements Callback<DefResponse> {
    final CreatePromoYTVideoActivity outer;

    public CreatePromoYTVideoActivity$3(CreatePromoYTVideoActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onFailure(@NonNull Call<DefResponse> call, @NonNull Throwable t) {
        LoadingDialog.dismiss(outer.activity);
        System.out.println("create_ad___ onFailure  " + t.getLocalizedMessage());
        outer.showAlert(Utility.apiResponseError(t), false);
    }

    @Override
    public final void onResponse(@NonNull Call<DefResponse> call, @NonNull Response<DefResponse> response) {
        try {
            LoadingDialog.dismiss(outer.activity);
            // An unsuccessful HTTP response or an empty body dismisses the dialog and shows
            // nothing.
            if (response.isSuccessful() && response.body() != null) {
                // Only status "201" updates the cached balances and shows the success alert that
                // leaves this screen.
                if (response.body().getStatus().equals("201")) {
                    App.getInstance().updateDiamond(response.body().getDiamond());
                    App.getInstance().updateWallet(response.body().getBalance());
                    outer.bind.coins.setText(response.body().getDiamond());
                    outer.showAlert(response.body().getMessage(), true);
                } else if (response.body().getStatus().equals("202")){
                    outer.showAlert(response.body().getMessage(), false);
                } else {
                    outer.showAlert(response.body().getMessage(), false);
                }
            }
        } catch (Exception e) {
            outer.showAlert(outer.getString(R.string.error_occurred), false);
        }
    }
}
