// Stand-in for the InMobi SDK (not rebuilt here): a banner load reports displayed; nothing is shown.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

/**
 * Banner events. Both methods do nothing unless overridden.
 */
public abstract class BannerAdEventListener {
    public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void onAdDisplayed(InMobiBanner banner) {
    }
}
