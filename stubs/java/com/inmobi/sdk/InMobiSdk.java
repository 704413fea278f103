// Stand-in for the InMobi SDK (not rebuilt here): a banner load reports displayed; nothing is shown.
package com.inmobi.sdk;

/**
 * There is nothing to initialise in the stand-in, so it always reports initialised.
 */
public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static boolean isSDKInitialized() {
        return true;
    }
}
