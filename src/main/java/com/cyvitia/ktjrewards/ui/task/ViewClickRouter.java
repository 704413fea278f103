/*
 * Runs the click behaviour of DailyOfferActivity views, with the action id set at construction
 * picking the branch; each branch works through the host's binding and activity fields.
 */
package com.cyvitia.ktjrewards.ui.task;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.ProgressDailyOfferActivity;
import com.cyvitia.ktjrewards.util.Ui;

/**
 * Click listener for the views of {@link DailyOfferActivity}; the action id selects the handled view.
 */
public final class ViewClickRouter implements View.OnClickListener {

    public final int action;
    public final DailyOfferActivity host;

    public ViewClickRouter(DailyOfferActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 bounces the progress view and opens ProgressDailyOfferActivity with the app's
        // transition. Id 1 bounces the no-result view and posts DelayedRunnable id 11 after 100
        // ms, so the bounce starts before it runs. Any other id triggers the host's back handling.
        switch (action) {
            case 0:
                host.bind.viewProgressOffer.startAnimation(AnimationUtils.loadAnimation(host.activity, R.anim.bounce));
                host.startActivity(new Intent(host.activity, ProgressDailyOfferActivity.class));
                Ui.applyTransition(host.activity);
                return;
            case 1:
                host.bind.noResultView.startAnimation(AnimationUtils.loadAnimation(host.activity, R.anim.bounce));
                new Handler().postDelayed(new DelayedRunnable(host, 11), 100L);
                return;
            default:
                host.onBackPressed();
                return;
        }
    }
}
