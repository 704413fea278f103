/*
 * Home screen that fills TitledActivity's column with one button per top-level screen; each button
 * starts its screen and applies the shared transition.
 */
package com.cyvitia.ktjrewards.ui;

import android.os.Bundle;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.promo.ChoosePromoActivity;
import com.cyvitia.ktjrewards.ui.promo.MyPromoActivity;
import com.cyvitia.ktjrewards.ui.task.DailyOfferActivity;
import com.cyvitia.ktjrewards.ui.task.GamesActivity;
import com.cyvitia.ktjrewards.ui.task.VisitEarnActivity;

/**
 * The launcher: a button for each top screen.
 */
public class MainActivity extends TitledActivity {
    public MainActivity() {
        super(R.string.app_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because the parent sets the layout in which addScreenButton looks up
        // R.id.content.
        super.onCreate(savedInstanceState);
        // Buttons are appended to the column in the order of these calls.
        addScreenButton(R.string.task_read_article, VisitEarnActivity.class);
        addScreenButton(R.string.daily_offers, DailyOfferActivity.class);
        addScreenButton(R.string.games, GamesActivity.class);
        addScreenButton(R.string.promote, ChoosePromoActivity.class);
        addScreenButton(R.string.my_promotions, MyPromoActivity.class);
    }
}
