// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/**
 * An Ad Manager banner: the same empty view as AdView.
 */
public final class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
