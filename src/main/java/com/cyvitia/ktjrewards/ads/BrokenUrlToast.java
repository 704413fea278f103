/*
 * Shows a short "Broken Url" toast on the stored activity when run, so it can be posted to the UI
 * thread.
 */
package com.cyvitia.ktjrewards.ads;

import android.app.Activity;
import android.widget.Toast;

class BrokenUrlToast implements Runnable {
    final Activity activity;
    BrokenUrlToast(Activity activity) {
        this.activity = activity;
    }

    @Override public void run() {
            Toast.makeText(activity, "Broken Url", Toast.LENGTH_SHORT).show();
    }
}
