// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads;

/**
 * A request with no targeting: the stand-in reads nothing from it.
 */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
