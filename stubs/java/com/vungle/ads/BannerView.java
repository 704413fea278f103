// Stand-in for the Vungle SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.vungle.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The empty view a BannerAd hands out.
 */
public class BannerView extends FrameLayout {
    BannerView(Context context) {
        super(context);
    }
}
