package com.cyvitia.ktjrewards.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of AdsManager's interstitial. The loaded ad rewards on dismissal (AdsManager$13$1).
 */
class AdsManager$13 extends InterstitialAdLoadCallback {
    final AdsManager this$0;

    AdsManager$13(AdsManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        ad.setFullScreenContentCallback(new AdsManager$13$1(this));
        this$0.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        this$0.interstitialAd = null;
    }
}
