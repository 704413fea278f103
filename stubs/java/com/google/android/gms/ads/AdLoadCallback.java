// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads;

/**
 * Result of a full-screen load. Both methods do nothing unless overridden.
 */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
