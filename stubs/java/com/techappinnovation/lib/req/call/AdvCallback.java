// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req.call;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries a promotion can target, and the charge per extra minute of watch time.
 */
public class AdvCallback {
    @SerializedName("countries")
    List<Country> countries = new ArrayList<>();

    @SerializedName("coin")
    int coin;

    public final List<Country> getCountries() {
        return countries;
    }

    public final int getCoin() {
        return coin;
    }
}
