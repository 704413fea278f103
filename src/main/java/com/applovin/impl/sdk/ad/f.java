package com.applovin.impl.sdk.ad;

import android.os.Bundle;

/**
 * The app's own helper (not the ad SDK's): a Bundle holding one string.
 */
public final class f {
    private f() {
    }

    public static Bundle f(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
