/*
 * Passes an option click and its enabled flag to one of two screens. Type 0 goes to
 * CreatePromoAdActivity, and any other type goes to CreatePromoInterAdActivity along with the
 * clicked view. The stored activity must be of the class the type implies, or the cast throws.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class PromoOptionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    public final boolean enabled;

    public PromoOptionClickListener(AppCompatActivity activity, boolean enabled, int type) {
        this.type = type;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                CreatePromoAdActivity.onOptionClick((CreatePromoAdActivity) activity, enabled);
            }
            default -> {
                CreatePromoInterAdActivity.onOptionClick((CreatePromoInterAdActivity) activity, enabled, v);
            }
        }
    }

}
