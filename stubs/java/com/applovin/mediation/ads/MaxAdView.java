// Stand-in for the AppLovin MAX SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * An empty banner view. loadAd() posts onAdLoaded to the main Looper.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read at run time, so a destroy() before this runs reports nothing.
            MaxAdViewAdListener l = listener;
            if (l != null) {
                l.onAdLoaded(new MaxAd() {
                });
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
