// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req.call;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion served as an ad; media is its image's file name under ap.ads_image.
 */
public class AdConfigModal {
    @SerializedName("media")
    String media;

    public final String getMedia() {
        return media;
    }
}
