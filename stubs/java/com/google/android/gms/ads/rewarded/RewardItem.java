// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads.rewarded;

/**
 * The reward a shown rewarded ad grants.
 */
public final class RewardItem {
    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
