package com.cyvitia.ktjrewards.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of AdsManager's rewarded ad. The loaded ad rewards on dismissal (AdsManager$9$1).
 */
class AdsManager$9 extends RewardedAdLoadCallback {
    final AdsManager this$0;

    AdsManager$9(AdsManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        ad.setFullScreenContentCallback(new AdsManager$9$1(this));
        this$0.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        this$0.rewardedAd = null;
    }
}
