package com.cyvitia.ktjrewards.ui.promo;

import android.view.View;

import com.cyvitia.ktjrewards.util.Ui;

/**
 * Clicks of CreatePromoYTVideoActivity: 0 buy diamonds, 1 edit the video link, 2 verify,
 * 3 delete the video, 4 add a country, 5 create, any other value back.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final CreatePromoYTVideoActivity activity;

    public ActivityClickListener(CreatePromoYTVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> Ui.openBuyDiamond(activity);
            case 1 -> {
                // Only swaps the layouts; the verified video stays until the link is verified again.
                activity.bind.lytThumbnail.setVisibility(View.GONE);
                activity.bind.lytVideoUrl.setVisibility(View.VISIBLE);
            }
            case 2 -> CreatePromoYTVideoActivity.verifyVideo(activity);
            case 3 -> CreatePromoYTVideoActivity.clearVideo(activity);
            case 4 -> CreatePromoYTVideoActivity.openCountryPicker(activity);
            case 5 -> CreatePromoYTVideoActivity.submitAd(activity);
            default -> activity.onBackPressed();
        }
    }
}
