/*
 * Handles the reply to the link-verify request for a CreatePromoInstaActivity. A successful HTTP
 * response with status "201" marks the video verified, swaps the link field for a thumbnail and
 * stores the returned file value as the video ID. Any other reply shows the invalid-link alert,
 * and a network failure shows the error text from Utility.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoVerifyCallback implements Callback<DefResponse> {
    final CreatePromoInstaActivity owner;

    public VideoVerifyCallback(CreatePromoInstaActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<DefResponse> call, Response<DefResponse> response) {
        LoadingDialog.dismiss(owner.activity.getApplicationContext());
        if (response.isSuccessful() && response.body().getStatus().equals("201")) {
            CreatePromoInstaActivity.markVideoVerified(owner);
            owner.bind.lytVideoUrl.setVisibility(View.GONE);
            owner.bind.lytThumbnail.setVisibility(View.VISIBLE);
            // The message field carries the image loaded into the thumbnail, and the file field
            // becomes the videoID that submitAd later sends.
            Glide.with(owner.activity).load(response.body().getMessage()).into(owner.bind.videoThumbnail);
            CreatePromoInstaActivity.setVideoID(owner, response.body().getFile());
        } else {
            LoadingDialog.dismiss(owner.activity.getApplicationContext());
            owner.showAlert(owner.getString(R.string.enter) + " " + owner.getString(R.string.valid) + " " + owner.getString(R.string.insta_reel_url), false);
        }
    }

    @Override
    public void onFailure(Call<DefResponse> call, Throwable t) {
        LoadingDialog.dismiss(owner.activity.getApplicationContext());
        owner.showAlert(Utility.apiResponseError(t), false);
    }
}
