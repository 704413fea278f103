/*
 * Binds an included layout of three views so that outer bindings can expose it as one field. bind
 * looks up banner, image_banner and lyt_image under the given root and stops at the first one
 * missing, throwing an exception that names it. Otherwise it builds the binding, and getRoot
 * returns the RelativeLayout root.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/layout_banner_ad.xml.
 */
public final class LayoutBannerAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final ImageView imageBanner;

    @NonNull
    public final RelativeLayout lytImage;

    public LayoutBannerAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner, @NonNull ImageView imageBanner, @NonNull RelativeLayout lytImage) {
        this.rootView = rootView;
        this.banner = banner;
        this.imageBanner = imageBanner;
        this.lytImage = lytImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a RelativeLayout, because the constructor call casts it. A different
     * root type throws ClassCastException after the lookups pass.
     */
    @NonNull
    public static LayoutBannerAdBinding bind(@NonNull View rootView) {
        int id;
        missingView:
        {
            id = R.id.banner;
            RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingView;
            id = R.id.image_banner;
            ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageBanner == null) break missingView;
            id = R.id.lyt_image;
            RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
            if (lytImage == null) break missingView;
            return new LayoutBannerAdBinding((RelativeLayout) rootView, banner, imageBanner, lytImage);
        }
        // If only lyt_image is absent, id is R.id.lyt_image when the break lands here, so the
        // message names that entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
