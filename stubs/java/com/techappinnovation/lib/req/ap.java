// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req;

import com.techappinnovation.lib.AppConfig;

/**
 * Where uploaded promotion images are served.
 */
public final class ap {
    public static final String ads_image = AppConfig.baseUrl + "uploads/ads/";

    private ap() {
    }
}
