/*
 * Creates a BannerAd for the given containers and ties its release to the screen's lifecycle.
 */
package com.cyvitia.ktjrewards.ads;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Loads a screen's banner and releases it when the screen is destroyed.
 */
public final class BannerAdManager {
    private BannerAdManager() {
    }

    public static void loadBanner(Activity activity, RelativeLayout banner, RelativeLayout lytImage, ImageView imageBanner) {
        BannerAd bannerAd = new BannerAd();
        bannerAd.loadBanner(activity, banner, lytImage, imageBanner);
        // Only a LifecycleOwner gets the ON_DESTROY observer. For any other Activity the banner is
        // loaded but not released here.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) bannerAd.destroy();
            });
        }
    }
}
