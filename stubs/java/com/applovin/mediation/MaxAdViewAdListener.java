// Stand-in for the AppLovin MAX SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
