package com.cyvitia.ktjrewards.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.cyvitia.ktjrewards.App;

/**
 * One loading dialog at a time. Given the application context, it shows on the current screen.
 */
public final class LoadingDialog {
    private static ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, String message) {
        Activity activity = context instanceof Activity ? (Activity) context : App.getInstance().getTopActivity();
        dismiss(context);
        if (activity == null || activity.isFinishing()) return;
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message == null ? "" : message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss(Context context) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its screen is already gone
            }
        }
        dialog = null;
    }
}
