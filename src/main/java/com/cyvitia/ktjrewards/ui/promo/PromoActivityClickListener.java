/*
 * Click listener for PromoReportActivity. Whatever type it was built with, every click runs the
 * activity's onBackPressed, so the screen is left by the same path as the system back.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.view.View;

/**
 * Clicks of PromoReportActivity; type 2 is its back button.
 */
public final class PromoActivityClickListener implements View.OnClickListener {
    public final int type;
    public final PromoReportActivity activity;

    public PromoActivityClickListener(PromoReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
