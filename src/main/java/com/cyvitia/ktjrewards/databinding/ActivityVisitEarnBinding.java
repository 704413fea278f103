/*
 * Holds typed references to the views of one screen layout: a RelativeLayout root, a list, a
 * shimmer container, a placeholder view, a banner container and two nested bindings for included
 * layouts. The constructor only stores what it is given, and getRoot returns the root.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.techappinnovation.lib.widgets.NoResultView;

/**
 * Views of layout/activity_visit_earn.xml.
 */
public final class ActivityVisitEarnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like tool below, this is a nested binding rather than a View. Their children are reached
     * through these fields, and each included root through its getRoot.
     */
    @NonNull
    public final LayoutBannerAdBinding ad;

    @NonNull
    public final RelativeLayout lytBanner;

    @NonNull
    public final NoResultView noResultView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ToolbarBinding tool;

    public ActivityVisitEarnBinding(@NonNull RelativeLayout rootView, @NonNull LayoutBannerAdBinding ad, @NonNull RelativeLayout lytBanner, @NonNull NoResultView noResultView, @NonNull RecyclerView rv, @NonNull ShimmerFrameLayout shimmerView, @NonNull ToolbarBinding tool) {
        this.rootView = rootView;
        this.ad = ad;
        this.lytBanner = lytBanner;
        this.noResultView = noResultView;
        this.rv = rv;
        this.shimmerView = shimmerView;
        this.tool = tool;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
