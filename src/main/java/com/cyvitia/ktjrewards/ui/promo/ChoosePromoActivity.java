/*
 * Menu screen with one button per kind of promotion, each opening its create screen. Back is
 * routed through the app's back ad before the screen actually closes.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.os.Bundle;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.TitledActivity;

/**
 * Picks the kind of promotion to create.
 */
public class ChoosePromoActivity extends TitledActivity {
    public ChoosePromoActivity() {
        super(R.string.promote);
    }

    /**
     * Lets code outside the class reach the real back action; calling onBackPressed here would
     * show the back ad again.
     */
    public static void invokeSuperOnBackPressed(ChoosePromoActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addScreenButton(R.string.promo_youtube, CreatePromoYTVideoActivity.class);
        addScreenButton(R.string.promo_insta, CreatePromoInstaActivity.class);
        addScreenButton(R.string.promo_banner, CreatePromoBannerAdActivity.class);
        addScreenButton(R.string.promo_ad, CreatePromoAdActivity.class);
        addScreenButton(R.string.promo_inter, CreatePromoInterAdActivity.class);
    }

    // Back goes through the back ad; the screen is left once it closes or fails.
    @Override
    public final void onBackPressed() {
        App.getGlobalAdsManager(this).showBackAd(this, new PromoCallbackDispatcher(this, 0));
    }

    /**
     * Bypasses this class's override, so the call leaves the screen.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
