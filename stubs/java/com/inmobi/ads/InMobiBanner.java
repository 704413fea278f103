// Stand-in for the InMobi SDK (not rebuilt here): a banner load reports displayed; nothing is shown.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

/**
 * An empty banner view. load() posts onAdDisplayed to the main Looper.
 */
public class InMobiBanner extends FrameLayout {
    private final long placementId;
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read at run time, so a destroy() before this runs reports nothing.
            BannerAdEventListener l = listener;
            if (l != null) {
                l.onAdDisplayed(this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
