// Stand-in for the Vungle SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.vungle.ads;

public interface BannerAdListener {
    void onAdEnd(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError error);

    void onAdFailedToPlay(BaseAd baseAd, VungleError error);

    void onAdClicked(BaseAd baseAd);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);
}
