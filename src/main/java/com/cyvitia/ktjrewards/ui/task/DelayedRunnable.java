package com.cyvitia.ktjrewards.ui.task;

import android.app.Activity;

import com.cyvitia.ktjrewards.util.LoadingDialog;

/**
 * Work posted with a delay. 9 ends VisitEarnActivity's wait for the reward ad: the loading
 * dialog goes and the ad shows if it has loaded. Any other action (10 after MembershipActivity
 * opened, 11 after DailyOffer's bounce) closes the host.
 */
public final class DelayedRunnable implements Runnable {
    public final Activity host;
    public final int action;

    public DelayedRunnable(Activity host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 9) {
            LoadingDialog.dismiss(host);
            VisitEarnActivity activity = (VisitEarnActivity) host;
            if (activity.adsManager.isAdLoaded()) activity.adsManager.showAd(activity);
        } else {
            host.finish();
        }
    }
}
