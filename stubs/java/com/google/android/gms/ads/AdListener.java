// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads;

/**
 * Banner events. Both methods do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
