package com.cyvitia.ktjrewards.ui.promo;

import android.os.Bundle;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.TitledActivity;

/**
 * The user's promotions, in a PromoFragment.
 */
public class MyPromoActivity extends TitledActivity {
    public MyPromoActivity() {
        super(R.string.my_promotions);
    }

    public static void invokeSuperOnBackPressed(MyPromoActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new PromoFragment()).commit();
        }
    }

    // Back goes through the back ad; the screen is left once it closes or fails.
    @Override
    public final void onBackPressed() {
        App.getGlobalAdsManager(this).showBackAd(this, new PromoCallbackDispatcher(this, 1));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
