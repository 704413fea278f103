// Stand-in for the Vungle SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A banner that is not a view itself: load() posts onAdLoaded to the main Looper, and
 * getBannerView() returns the empty view to attach.
 */
public class BannerAd extends BaseAd {
    private final String placementId;
    private final BannerAdSize adSize;
    private final BannerView bannerView;
    private BannerAdListener listener;

    public BannerAd(Context context, String placementId, BannerAdSize adSize) {
        this.placementId = placementId;
        this.adSize = adSize;
        this.bannerView = new BannerView(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public BannerView getBannerView() {
        return bannerView;
    }

    /**
     * Ends the banner: no callback arrives after this.
     */
    public void finishAd() {
        listener = null;
    }

    /**
     * The bid payload may be null; the stand-in ignores it.
     */
    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener l = listener;
            if (l != null) {
                l.onAdLoaded(this);
            }
        });
    }
}
