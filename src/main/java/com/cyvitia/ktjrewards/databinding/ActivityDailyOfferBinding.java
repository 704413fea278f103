/*
 * Binds the views of one screen layout to typed fields, either by inflating the layout or by
 * wrapping a view that is already inflated. Both inflate overloads end in bind. bind looks up
 * three required children by ID, wraps the included toolbar in its own ToolbarBinding, and throws
 * if any one of them is absent. The finished object only stores the references and returns the
 * root from getRoot.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;
import com.techappinnovation.lib.widgets.NoResultView;

/**
 * Views of layout/activity_daily_offer.xml.
 */
public final class ActivityDailyOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoResultView noResultView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatButton viewProgressOffer;

    public ActivityDailyOfferBinding(@NonNull LinearLayout rootView, @NonNull NoResultView noResultView, @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton viewProgressOffer) {
        this.rootView = rootView;
        this.noResultView = noResultView;
        this.toolbar = toolbar;
        this.viewProgressOffer = viewProgressOffer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only supplies layout
     * parameters. The view is then added by hand when attachToParent is true, which therefore
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityDailyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_daily_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyOfferBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break out of the labelled block it still holds the ID
        // that came back null. If only the toolbar is absent, it equals R.id.toolbar when the
        // exception is built.
        int id;
        missingView:
        {
            id = R.id.noResultView;
            NoResultView noResultView = ViewBindings.findChildViewById(rootView, id);
            if (noResultView == null) break missingView;
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingView;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.view_progress_offer;
            AppCompatButton viewProgressOffer = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressOffer == null) break missingView;
            return new ActivityDailyOfferBinding((LinearLayout) rootView, noResultView, toolbar, viewProgressOffer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
