/*
 * Window-insets callback that turns the insets picked by a type mask into padding on the view it
 * is attached to, so the view's content clears those bars.
 */
package com.cyvitia.ktjrewards.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads an edge-to-edge view by the insets of the given WindowInsetsCompat.Type mask.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final int types;

    public InsetsListener(int types) {
        this.types = types;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(types);
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }
}
