// Stand-in for the Unity LevelPlay SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * An empty banner view. loadAd() posts onAdLoaded to the main Looper.
 */
public class LevelPlayBannerAdView extends FrameLayout {
    private final String adUnitId;
    private LevelPlayBannerAdViewListener listener;

    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read at run time, so a destroy() before this runs reports nothing.
            LevelPlayBannerAdViewListener l = listener;
            if (l != null) {
                l.onAdLoaded(new LevelPlayAdInfo());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
