/*
 * Routes clicks on the ad-creation screen to one action chosen by the type. Type 0 opens the
 * diamond store, 1 and 2 both start image picking, 3 runs the countries handler and 4 runs the
 * submit handler. Any other value acts as a back press.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.content.Intent;
import android.view.View;

import com.cyvitia.ktjrewards.ui.DiamondStoreActivity;
import com.cyvitia.ktjrewards.util.Ui;

public final class CreatePromoAdClickListener implements View.OnClickListener {
    public final int type;
    public final CreatePromoAdActivity activity;

    public CreatePromoAdClickListener(CreatePromoAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                // The transition is applied on the screen's activity field right after the store
                // is launched.
                activity.startActivity(new Intent(activity.activity, DiamondStoreActivity.class));
                Ui.applyTransition(activity.activity);
            }
            case 1 -> activity.requestImagePick();
            case 2 -> activity.requestImagePick();
            case 3 -> CreatePromoAdActivity.onCountriesClick(activity);
            case 4 -> CreatePromoAdActivity.onSubmitClick(activity);
            default -> activity.onBackPressed();
        }
    }
}
