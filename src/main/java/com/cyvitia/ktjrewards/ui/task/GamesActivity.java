package com.cyvitia.ktjrewards.ui.task;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.TitledActivity;

public class GamesActivity extends TitledActivity {
    public GamesActivity() {
        super(R.string.games);
    }

    public static void callSuperBackPressed(GamesActivity activity) {
        activity.superOnBackPressed();
    }

    // Back goes through the back ad; the screen is left once it closes or fails.
    @Override
    public final void onBackPressed() {
        App.getGlobalAdsManager(this).showBackAd(this, new AdCallbackRouter(this, 1));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
