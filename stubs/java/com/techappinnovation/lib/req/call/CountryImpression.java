// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req.call;

import com.google.gson.annotations.SerializedName;

/**
 * What createAd sends per country: its code and the views bought there.
 */
public class CountryImpression {
    @SerializedName("code")
    final String code;

    @SerializedName("views")
    final int views;

    public CountryImpression(String code, int views) {
        this.code = code;
        this.views = views;
    }
}
