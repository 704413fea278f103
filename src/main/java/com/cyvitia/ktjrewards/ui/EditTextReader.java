/*
 * Static helper that turns an EditText's current content into a String.
 */
package com.cyvitia.ktjrewards.ui;

import android.widget.EditText;

public final class EditTextReader {
    private EditTextReader() {
    }

    /**
     * The text as typed.
     */
    public static String read(EditText editText) {
        return editText.getText().toString();
    }
}
