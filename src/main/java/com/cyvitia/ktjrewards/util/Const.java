package com.cyvitia.ktjrewards.util;

public final class Const {
    /**
     * The ad list of the last task reply, as TaskCallback.getAds() gives it.
     */
    public static String[] currentAd = new String[0];

    private Const() {
    }
}
