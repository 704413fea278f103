/*
 * Gives typed access to the views of one screen layout, built either from a fresh inflation or
 * from an existing view. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves ten required children by ID in a fixed order, builds the nested ToolbarBinding and
 * constructs the binding. A missing child stops the chain with an exception that names it. After
 * construction the object only holds the references.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/activity_edit_promo_web.xml.
 */
public final class ActivityEditPromoWebBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout once all
     * lookups succeed, so a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnVerify;

    @NonNull
    public final AppCompatButton create;

    @NonNull
    public final EditText etFallback;

    @NonNull
    public final EditText etTotalDays;

    @NonNull
    public final EditText etlink;

    @NonNull
    public final TextView lblFallback;

    @NonNull
    public final TextView lblTotalDays;

    @NonNull
    public final EditText postTitle;

    @NonNull
    public final EditText subtitle;

    @NonNull
    public final ToolbarBinding toolbar;

    public ActivityEditPromoWebBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnVerify, @NonNull AppCompatButton create, @NonNull EditText etFallback, @NonNull EditText etTotalDays, @NonNull EditText etlink, @NonNull TextView lblFallback, @NonNull TextView lblTotalDays, @NonNull EditText postTitle, @NonNull EditText subtitle, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.create = create;
        this.etFallback = etFallback;
        this.etTotalDays = etTotalDays;
        this.etlink = etlink;
        this.lblFallback = lblFallback;
        this.lblTotalDays = lblTotalDays;
        this.postTitle = postTitle;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The layout is inflated detached, so its root gets no
     * parent-derived layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityEditPromoWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPromoWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater uses parent only for layout parameters. The
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_promo_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPromoWebBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on a break, it still names the view that came back
        // null.
        int id;
        missingView:
        {
            id = R.id.btn_verify;
            AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) break missingView;
            id = R.id.create;
            AppCompatButton create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) break missingView;
            id = R.id.et_fallback;
            EditText etFallback = ViewBindings.findChildViewById(rootView, id);
            if (etFallback == null) break missingView;
            id = R.id.et_total_days;
            EditText etTotalDays = ViewBindings.findChildViewById(rootView, id);
            if (etTotalDays == null) break missingView;
            id = R.id.etlink;
            EditText etlink = ViewBindings.findChildViewById(rootView, id);
            if (etlink == null) break missingView;
            id = R.id.lbl_fallback;
            TextView lblFallback = ViewBindings.findChildViewById(rootView, id);
            if (lblFallback == null) break missingView;
            id = R.id.lbl_total_days;
            TextView lblTotalDays = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalDays == null) break missingView;
            id = R.id.post_title;
            EditText postTitle = ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) break missingView;
            id = R.id.subtitle;
            EditText subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingView;
            // The toolbar child is looked up as a plain View and then handed to
            // ToolbarBinding.bind. That method checks its own back and title children and throws
            // separately if either is missing.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingView;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ActivityEditPromoWebBinding((LinearLayout) rootView, btnVerify, create, etFallback, etTotalDays, etlink, lblFallback, lblTotalDays, postTitle, subtitle, toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a
        // package:type/entry name, so for a missing subtitle field the message ends in
        // id/subtitle.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
