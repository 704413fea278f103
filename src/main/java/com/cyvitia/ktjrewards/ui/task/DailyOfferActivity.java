/*
 * Daily offers screen that starts with its empty state shown. onCreate inflates the binding and
 * colours the window before setContentView. It then fills the no-result view and routes clicks on
 * the progress view, the empty view and the toolbar back button through ViewClickRouter with codes
 * 0, 1 and 2. The system back is sent through the global back ad, with AdCallbackRouter code 0 as
 * its callback. callSuperBackPressed lets outside code run the plain back, which onBackPressed
 * itself does not do.
 */
package com.cyvitia.ktjrewards.ui.task;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.databinding.ActivityDailyOfferBinding;
import com.cyvitia.ktjrewards.util.Ui;

public class DailyOfferActivity extends AppCompatActivity {
    ActivityDailyOfferBinding bind;
    Activity activity;

    public static void callSuperBackPressed(DailyOfferActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityDailyOfferBinding.inflate(getLayoutInflater());
        // Must come before setContentView, as Ui.setupWindow requires.
        Ui.setupWindow(this);
        setContentView(bind.getRoot());
        // Keeps this screen in a field so that onBackPressed can pass it to the ads manager.
        activity = this;
        bind.toolbar.title.setText(R.string.daily_offers);
        bind.noResultView.show();
        bind.noResultView.setImage(R.drawable.ic_empty_pag);
        bind.noResultView.setTitle(getString(R.string.no_offer_title));
        bind.noResultView.setSubtitle(getString(R.string.no_offer_msg));
        bind.viewProgressOffer.setOnClickListener(new ViewClickRouter(this, 0));
        bind.noResultView.setOnClickListener(new ViewClickRouter(this, 1));
        bind.toolbar.back.setOnClickListener(new ViewClickRouter(this, 2));
    }

    // Back goes through the back ad; the screen is left once it closes or fails.
    @Override
    public final void onBackPressed() {
        // The screen is not finished here; leaving depends on the callback given to showBackAd.
        App.getGlobalAdsManager(activity).showBackAd(activity, new AdCallbackRouter(this, 0));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
