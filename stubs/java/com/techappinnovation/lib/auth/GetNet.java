// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.auth;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the promotion JSON that createAd and updateAd send. The first two values are the title
 * and the link; the rest keep their positions as p3..p5 (for example the watch time and the
 * description on create, the subtitle and the promotion id on update). Null values are left out.
 */
public final class GetNet {
    private GetNet() {
    }

    public static String getAdObject(SharedPreferences session, String type, String title, String url,
                                     String p3, String p4, String p5) {
        JSONObject ad = new JSONObject();
        try {
            ad.put("to", session.getString("token", ""));
            ad.put("type", type);
            ad.putOpt("title", title);
            ad.putOpt("url", url);
            ad.putOpt("p3", p3);
            ad.putOpt("p4", p4);
            ad.putOpt("p5", p5);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return ad.toString();
    }
}
