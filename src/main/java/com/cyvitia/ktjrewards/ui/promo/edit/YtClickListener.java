/*
 * Handles clicks on the YouTube promotion edit screen, using the action code given at construction
 * to choose what happens. Codes 1 to 3 call the screen's static verify, clear and submit methods,
 * 0 shows the link input again, and any other code goes back.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import android.view.View;

public final class YtClickListener implements View.OnClickListener {

    public final int action;
    public final EditPromoYTVideoActivity activity;

    public YtClickListener(EditPromoYTVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // vidEdit
                // This only swaps the layouts and leaves videoID and isVideoVerified as they are.
                activity.bind.lytThumbnail.setVisibility(View.GONE);
                activity.bind.lytVideoUrl.setVisibility(View.VISIBLE);
                break;
            case 1: // verifyVideo
                EditPromoYTVideoActivity.verifyVideoUrl(activity);
                break;
            case 2: // vidDelete
                EditPromoYTVideoActivity.clearVideoUrl(activity);
                break;
            case 3: // update
                EditPromoYTVideoActivity.submitAd(activity);
                break;
            // Reached by code 4 from the back button and by any other unlisted code.
            default: // back
                activity.onBackPressed();
                break;
        }
    }
}
