/*
 * Shared screen helpers: the status bar colour, a fade transition, short toasts, a clock-style
 * time formatter, stopping a shimmer, and opening the diamond store with the app's transition.
 */
package com.cyvitia.ktjrewards.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.DiamondStoreActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Locale;

public final class Ui {
    private Ui() {
    }

    /**
     * Window setup, before setContentView: the status bar takes the app colour.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * The app's screen transition, after startActivity.
     */
    public static void applyTransition(Activity activity) {
        // Takes effect only right after startActivity or finish; openBuyDiamond calls it in that
        // order.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(Context context, String message) {
        // The same short toast, with a check mark in front of the message.
        Toast.makeText(context, "\u2714 " + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 75 gives "1:15", 3725 gives "1:02:05".
     */
    public static String formatTime(int seconds) {
        // Example: 59 gives hours 0, minutes 0, rest 59, which prints as "0:59". In the short
        // form, minutes are not zero-padded.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device language is. Three fields are used
        // only from 3600 seconds up.
        if (hours > 0) return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        return String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    public static void stopShimmer(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        // GONE, not INVISIBLE, so the placeholder also gives up its layout space.
        shimmer.setVisibility(View.GONE);
    }

    public static void openBuyDiamond(Activity activity) {
        activity.startActivity(new Intent(activity, DiamondStoreActivity.class));
        applyTransition(activity);
    }
}
