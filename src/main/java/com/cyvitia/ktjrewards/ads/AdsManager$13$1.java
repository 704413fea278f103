package com.cyvitia.ktjrewards.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback whose dismissal completes the reward flow of its enclosing AdsManager$13.
 */
class AdsManager$13$1 extends FullScreenContentCallback
{
    final AdsManager$13  outer;
    public AdsManager$13$1(AdsManager$13  this$1)
    {
        super();
        outer = this$1;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        super.onAdDismissedFullScreenContent();
        // The reward fires only after the user closes the full-screen ad, not when it appears.
        outer.this$0.onReward();
    }
}
