/*
 * Sends ad results back to the activity that showed the ad. One object serves both ad listener
 * interfaces, and the action id set at construction picks the host type for close-or-fail results.
 */
package com.cyvitia.ktjrewards.ui.task;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvitia.ktjrewards.ads.AdsManager;
import com.cyvitia.ktjrewards.ads.GlobalAdsManager;

/**
 * Ad listener shared by several activities; the action id selects which host callback runs.
 */
public final class AdCallbackRouter
        implements GlobalAdsManager.OnResponseListener, AdsManager.OnResponseListener {

    public final int action;
    public final AppCompatActivity host;

    public AdCallbackRouter(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClosedORFailed() {
        // Ids 0 and 1 pick DailyOfferActivity and GamesActivity. Any other id, such as the 3 that
        // VisitEarnActivity passes, picks VisitEarnActivity, and a host of a different type fails
        // the cast.
        switch (action) {
            case 0:
                DailyOfferActivity.callSuperBackPressed((DailyOfferActivity) host);
                break;
            case 1:
                GamesActivity.callSuperBackPressed((GamesActivity) host);
                break;
            default:
                VisitEarnActivity.callSuperBackPressed((VisitEarnActivity) host);
                break;
        }
    }

    @Override
    public void onRewarded() {
        // Ignores the action id, so a router that receives reward callbacks needs a
        // PlayTimeActivity host.
        PlayTimeActivity.onAdRewarded((PlayTimeActivity) host);
    }
}
