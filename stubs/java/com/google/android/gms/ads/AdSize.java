// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner size. Only the anchored adaptive size is made, and only its width (in dp) is kept.
 */
public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
