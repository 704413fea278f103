package com.cyvitia.ktjrewards.ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The reward ad of a task. prepareAd takes the task reply's ad list: [kind, unit id], kind "1"
 * a rewarded ad and "2" an interstitial. The reward is given when the ad is dismissed.
 */
public class AdsManager {
    public interface OnResponseListener {
        void onRewarded();
    }

    private final Activity activity;
    private OnResponseListener listener;
    private String kind = "";
    private String unitId = "";
    RewardedAd rewardedAd;
    InterstitialAd interstitialAd;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    public final void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public final void prepareAd(String[] ads) {
        if (ads.length >= 2) {
            kind = ads[0];
            unitId = ads[1];
        }
    }

    public final void loadAd() {
        if (isAdLoaded() || TextUtils.isEmpty(unitId)) return;
        if ("2".equals(kind)) {
            InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
        } else {
            RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new RewardedLoadCallback());
        }
    }

    public final boolean isAdLoaded() {
        return rewardedAd != null || interstitialAd != null;
    }

    /**
     * Each loaded ad is shown once.
     */
    public final void showAd(Activity activity) {
        if (rewardedAd != null) {
            RewardedAd ad = rewardedAd;
            rewardedAd = null;
            ad.show(activity, rewardItem -> {
            });
        } else if (interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show(activity);
        }
    }

    final void onReward() {
        if (listener != null) listener.onRewarded();
    }

    /**
     * Load callback of the rewarded ad. The loaded ad rewards on dismissal (RewardOnDismiss).
     */
    class RewardedLoadCallback extends RewardedAdLoadCallback {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            ad.setFullScreenContentCallback(new RewardOnDismiss());
            rewardedAd = ad;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            rewardedAd = null;
        }
    }

    /**
     * Load callback of the interstitial. The loaded ad rewards on dismissal (RewardOnDismiss).
     */
    class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            ad.setFullScreenContentCallback(new RewardOnDismiss());
            interstitialAd = ad;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            interstitialAd = null;
        }
    }

    /**
     * Completes the reward flow of either full-screen ad when it is dismissed.
     */
    class RewardOnDismiss extends FullScreenContentCallback {
        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // The reward fires only after the user closes the full-screen ad, not when it appears.
            onReward();
        }
    }
}
