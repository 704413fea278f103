/*
 * Holds one promotion as Gson fills it from a JSON reply: each field maps to the key in its
 * SerializedName and is read through a final getter.
 */
package com.cyvitia.ktjrewards.model;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's promotions. country is "1" when it targets every country.
 */
public class PromoCallback {
    @SerializedName("id")
    String id;

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    @SerializedName("subtitle")
    String subtitle;

    @SerializedName("url")
    String url;

    /**
     * Kept as the text the server sends; a caller that needs a number must parse it.
     */
    @SerializedName("total_days")
    String totalDays;

    @SerializedName("fallback_url")
    String fallbackUrl;

    @SerializedName("country")
    String country;

    /**
     * The only numeric field; a reply without "views" leaves it at 0.
     */
    @SerializedName("views")
    int views;

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getUrl() {
        return url;
    }

    public final String getTotalDays() {
        return totalDays;
    }

    public final String getFallbackUrl() {
        return fallbackUrl;
    }

    public final String getCountry() {
        return country;
    }

    public final int getViews() {
        return views;
    }
}
