/*
 * Gson model for one entry of the list that the spin config request returns, holding a color
 * string and a reward string for reading only.
 */
package com.cyvitia.ktjrewards.model;

import com.google.gson.annotations.SerializedName;

public class SpinConfig {

    @SerializedName("color")
    String color;

    @SerializedName("reward")
    String reward;

    public final String getColor() {
        return color;
    }

    public final String getReward() {
        return reward;
    }
}
