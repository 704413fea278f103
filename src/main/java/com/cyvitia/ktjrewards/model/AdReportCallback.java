package com.cyvitia.ktjrewards.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A promotion's report: clicks, all-time and today's views per country, and the counts of today
 * and yesterday. The users call fills only the rows (viewers).
 */
public class AdReportCallback {
    @SerializedName("clicks")
    String clicks;

    @SerializedName("data")
    List<DataItem> data = new ArrayList<>();

    @SerializedName("today")
    String today;

    @SerializedName("today_data")
    List<DataItem> todayData = new ArrayList<>();

    @SerializedName("yesterday")
    String yesterday;

    public final String getClicks() {
        return clicks;
    }

    public final List<DataItem> getData() {
        return data;
    }

    public final String getToday() {
        return today;
    }

    public final List<DataItem> getTodayData() {
        return todayData;
    }

    public final String getYesterday() {
        return yesterday;
    }

    /**
     * A country and its views, or a viewer and the time they watched.
     */
    public static class DataItem {
        @SerializedName("country")
        String country;

        @SerializedName("views")
        int views;

        @SerializedName("name")
        String name;

        @SerializedName("date")
        String date;

        public final String getCountry() {
            return country;
        }

        public final int getViews() {
            return views;
        }

        public final String getName() {
            return name;
        }

        public final String getDate() {
            return date;
        }
    }
}
