/*
 * Binds the two children of an included layout, a back ImageView and a title TextView, for use by
 * outer bindings. bind finds both by ID under the given root and throws, naming the first one
 * missing. Otherwise the constructor stores them.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/toolbar.xml.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Set before each of the two lookups. If title is missing, it equals R.id.title at the
        // throw, so the message points at that view.
        int id;
        missingView:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingView;
            // The cast requires the included layout's root to be a RelativeLayout. Outer bindings
            // pass in the included view they found.
            return new ToolbarBinding((RelativeLayout) rootView, back, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
