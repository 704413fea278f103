// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.google.android.gms.ads;

/**
 * An error reported to a callback: a code and a message.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
