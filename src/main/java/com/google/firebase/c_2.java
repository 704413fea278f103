package com.google.firebase;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * The app's own helper (not Firebase's): whether a field is left empty.
 */
public final class c_2 {
    private c_2() {
    }

    public static boolean n(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }
}
