/*
 * Handles the server reply to the promo update sent by submitAd. Each path first dismisses the
 * loading dialog. Only a status of "201" opens the success alert that returns to
 * ChoosePromoActivity; every other outcome shows a non-navigating alert.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubmitCallback implements Callback<DefResponse> {
    final EditPromoWebActivity outer;

    public SubmitCallback(EditPromoWebActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onResponse(Call<DefResponse> call, Response<DefResponse> response) {
        try {
            LoadingDialog.dismiss(outer.activity);
            // An unsuccessful HTTP code or an empty body only closes the loading dialog and shows
            // no alert.
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getStatus().equals("201")) {
                    outer.showAlert(response.body().getMessage(), true);
                } else if (response.body().getStatus().equals("202")) {
                    outer.showAlert(response.body().getMessage(), false);
                } else {
                    outer.showAlert(response.body().getMessage(), false);
                }
            }

        } catch (Exception e) {
            // Any exception lands here, for example a null status on the body.
            outer.showAlert(outer.getString(R.string.error_occurred), false);
        }
    }

    @Override
    public void onFailure(Call<DefResponse> call, Throwable t) {
        LoadingDialog.dismiss(outer.activity);
        outer.showAlert(Utility.apiResponseError(t), false);
    }
}
