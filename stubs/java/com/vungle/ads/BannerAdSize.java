// Stand-in for the Vungle SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.vungle.ads;

/**
 * A banner size: only the standard banner exists.
 */
public final class BannerAdSize {
    public static final BannerAdSize BANNER = new BannerAdSize();

    private BannerAdSize() {
    }
}
