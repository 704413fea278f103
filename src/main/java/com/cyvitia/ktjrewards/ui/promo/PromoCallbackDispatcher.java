/*
 * Serves as both a back-ad result listener and a pull-to-refresh listener, casting the stored
 * object to the screen its type implies. When the back ad closes or fails, that screen's real back
 * press runs. A refresh always goes to PromoFragment.refresh, so refresh use needs a PromoFragment
 * as the object.
 */
package com.cyvitia.ktjrewards.ui.promo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitia.ktjrewards.ads.GlobalAdsManager;

// The type selects the screen whose back-ad callback is run.
public final class PromoCallbackDispatcher implements GlobalAdsManager.OnResponseListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Value 3 has no case of its own, so it reaches the default branch and casts the object to
     * PromoReportActivity.
     */
    static final int BACK_AD_CALLBACK = 3;
    public final int type;
    public final Object object;

    public PromoCallbackDispatcher(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void onClosedORFailed() {
        switch (type) {
            case 0 -> ChoosePromoActivity.invokeSuperOnBackPressed((ChoosePromoActivity) object);
            case 1 -> MyPromoActivity.invokeSuperOnBackPressed((MyPromoActivity) object);
            default -> PromoReportActivity.invokeSuperOnBackPressed((PromoReportActivity) object);
        }
    }

    @Override
    public void onRefresh() {
        PromoFragment.refresh((PromoFragment) object);
    }
}
