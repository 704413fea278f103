/*
 * Gson model for the task-list responses: a status code, a list of DataItem task entries, and an
 * ad field that holds a JSON array written as text. getAds parses that text a second time with a
 * new Gson instance. It returns an empty array instead of null when the text is empty, is the JSON
 * null, or is not a string array. DataItem can only be read, apart from two setters. Those setters
 * let callers update completed days and the last completion time after parsing.
 */
package com.cyvitia.ktjrewards.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskCallback {

    /**
     * Expected as a JSON string whose content is array text, not as a JSON array itself; read it
     * through getAds.
     */
    @SerializedName("ad")
    String ad;

    @SerializedName("data")
    List<DataItem> data;

    @SerializedName("status")
    int status;

    public final String[] getAds() {
        // TextUtils.isEmpty treats null and "" alike, so both become "[]" and parse to a
        // zero-length array without reaching the catch.
        String json = TextUtils.isEmpty(ad) ? "[]" : ad;
        try {
            String[] list = new Gson().fromJson(json, String[].class);
            // Gson returns null for the literal text null, for example an ad value of "null", so
            // that case also maps to an empty array.
            if (list == null) return new String[0];
            return list;
        } catch (JsonSyntaxException e) {
            return new String[0];
        }
    }

    public final List<DataItem> getData() {
        // Returns null when the response has no data key, so callers must check it before
        // iterating.
        return data;
    }

    public final int getStatus() {
        // Stays 0 when the key is absent, because Gson leaves missing primitives at their Java
        // default.
        return status;
    }

    /**
     * One task entry. Int fields missing from the JSON stay 0 and String fields stay null, because
     * Gson only sets keys that are present.
     */
    public static class DataItem {

        @SerializedName("approve_type")
        int approveType;

        @SerializedName("browser")
        int browser;

        @SerializedName("coin")
        int coin;

        @SerializedName("completed_days")
        int completedDays;

        @SerializedName("created_at")
        String createdAt;

        @SerializedName("description")
        String description;

        @SerializedName("fallback_url")
        String fallbackUrl;

        @SerializedName("id")
        String id;

        @SerializedName("image")
        String image;

        /**
         * Unlike the other fields, this one keeps the underscore spelling of its JSON key;
         * getImageType returns it.
         */
        @SerializedName("image_type")
        int image_type;

        @SerializedName("last_completed_at")
        String lastCompletedAt;

        @SerializedName("media")
        String media;

        @SerializedName("media_type")
        int mediaType;

        @SerializedName("package_name")
        String packageName;

        @SerializedName("remark")
        String remark;

        @SerializedName("status")
        String status;

        @SerializedName("subtitle")
        String subtitle;

        @SerializedName("timer")
        int timer;

        @SerializedName("title")
        String title;

        @SerializedName("total_days")
        int totalDays;

        @SerializedName("url")
        String url;

        @SerializedName("video_tut")
        String videoTut;

        // getters

        public final int getApproveType() {
            return approveType;
        }

        public final int getBrowser() {
            return browser;
        }

        public final int getCoin() {
            return coin;
        }

        public final int getCompletedDays() {
            return completedDays;
        }

        public final String getCreatedAt() {
            return createdAt;
        }

        public final String getDescription() {
            return description;
        }

        public final String getFallbackUrl() {
            return fallbackUrl;
        }

        public final String getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final int getImageType() {
            return image_type;
        }

        public final String getLastCompletedAt() {
            return lastCompletedAt;
        }

        public final String getMedia() {
            return media;
        }

        public final int getMediaType() {
            return mediaType;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final String getRemark() {
            return remark;
        }

        public final String getStatus() {
            return status;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final int getTimer() {
            return timer;
        }

        public final String getTitle() {
            return title;
        }

        public final int getTotalDays() {
            return totalDays;
        }

        public final String getUrl() {
            return url;
        }

        public final String getVideoTut() {
            return videoTut;
        }

        // setters

        public final void setCompletedDays(int value) {
            // Overwrites the parsed value with no range check, so a value such as 5 when totalDays
            // is 3 is stored as given.
            this.completedDays = value;
        }

        public final void setLastCompletedAt(String value) {
            // Any string is accepted without format checks, and it replaces the parsed
            // last_completed_at value.
            this.lastCompletedAt = value;
        }
    }
}
