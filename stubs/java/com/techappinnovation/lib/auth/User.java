// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, read from the app's "session" preferences.
 */
public final class User {
    private User() {
    }

    private static SharedPreferences session(Context context) {
        return context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static String tok(Context context) {
        return session(context).getString("token", "");
    }

    public static String getCc(Context context) {
        return session(context).getString("cc", "");
    }
}
