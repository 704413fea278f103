/*
 * Loads a fresh interstitial from the "back_id" unit on each call and shows it as soon as it
 * loads. The listener is told when the ad is dismissed, when it fails to show or when it fails to
 * load.
 */
package com.cyvitia.ktjrewards.ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyvitia.ktjrewards.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The ad shown when a screen is left by back ("back_id" in the ad config).
 */
public class GlobalAdsManager {
    public interface OnResponseListener {
        void onClosedORFailed();
    }

    /**
     * Reports once the ad is closed or could not be loaded or shown; at once when none is set.
     */
    public final void showBackAd(Activity activity, OnResponseListener listener) {
        // This is null when the key is absent, and also when its value was numeric, because
        // getAdConfig stores numeric values as ints. In both cases the ad is skipped.
        String unitId = App.getAdConfig().getString("back_id");
        if (TextUtils.isEmpty(unitId)) {
            listener.onClosedORFailed();
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onClosedORFailed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        listener.onClosedORFailed();
                    }
                });
                // Shown straight from the load callback with the activity passed in, so nothing is
                // kept between calls.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                listener.onClosedORFailed();
            }
        });
    }
}
