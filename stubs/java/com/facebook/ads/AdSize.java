// Stand-in for the Meta Audience Network SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.facebook.ads;

/**
 * A banner size: only the 50 dp high banner exists.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
