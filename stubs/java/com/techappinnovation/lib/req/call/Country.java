// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req.call;

import com.google.gson.annotations.SerializedName;

/**
 * A target country; code "all" stands for every country. price is diamonds per view.
 */
public class Country {
    @SerializedName("code")
    String code;

    @SerializedName("name")
    String name;

    @SerializedName("price")
    int price;

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final int getPrice() {
        return price;
    }
}
