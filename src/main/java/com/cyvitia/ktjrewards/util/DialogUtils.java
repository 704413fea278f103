/*
 * Thin dialog helpers. The progress pair forwards to LoadingDialog. The claim and membership
 * prompts both go through showAlert with fixed strings, the task-limit icon and type 0, so both
 * can be cancelled. showAlert maps its positive button to the listener's onClick and its negative
 * button to onClose.
 */
package com.cyvitia.ktjrewards.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.listener.BtnListener;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showProgress(Activity activity) {
        // Passes no message, so LoadingDialog shows its dialog with an empty one.
        LoadingDialog.show(activity, null);
    }

    public static void dismissProgress() {
        // LoadingDialog.dismiss never reads its context, so null works here; it closes whichever
        // dialog is current.
        LoadingDialog.dismiss(null);
    }

    public static void showClaimDialog(Activity activity, BtnListener listener) {
        showAlert(activity, activity.getString(R.string.claim_title), activity.getString(R.string.claim_msg),
                R.drawable.ic_task_limit_completed, 0, activity.getString(R.string.claim), activity.getString(R.string.no_thanks), listener);
    }

    public static void showMembershipDialog(Activity activity, BtnListener listener) {
        showAlert(activity, activity.getString(R.string.membership_title), activity.getString(R.string.membership_msg),
                R.drawable.ic_task_limit_completed, 0, activity.getString(R.string.membership), activity.getString(R.string.no_thanks), listener);
    }

    /**
     * type 1 is a warning: it can't be cancelled by back or outside touch.
     */
    public static void showAlert(Activity activity, String title, String message, int drawable, int type,
                                 String okText, String cancelText, BtnListener listener) {
        // A screen that is already finishing gets no dialog, so a callback that arrives while the
        // screen is leaving shows nothing.
        if (activity.isFinishing()) return;
        // Closing the dialog with back or an outside touch calls neither onClick nor onClose,
        // since no cancel listener is set.
        new AlertDialog.Builder(activity)
                .setIcon(drawable)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(type != 1)
                .setPositiveButton(okText, (dialog, which) -> listener.onClick())
                .setNegativeButton(cancelText, (dialog, which) -> listener.onClose())
                .show();
    }
}
