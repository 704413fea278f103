// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.widgets;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that reports to a listener.
 */
public class MyCountDownTimer {
    public interface Listener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final CountDownTimer timer;

    public MyCountDownTimer(long millisInFuture, long interval, Listener listener) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }

    public final void start() {
        timer.start();
    }

    public final void cancel() {
        timer.cancel();
    }
}
