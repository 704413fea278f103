/*
 * Holds process-wide state: a static handle to itself set in onCreate, the screen most recently
 * created or resumed, session values in the private "session" preferences, and an ad config parsed
 * lazily from a raw properties resource. Static getters reach this state through the instance
 * field, so onCreate must run before them. The back-ad manager is built on first request and then
 * shared.
 */
package com.cyvitia.ktjrewards;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.cyvitia.ktjrewards.ads.GlobalAdsManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Keeps the signed-in user's session (token, country code, wallet, diamonds) and the ad config.
 */
public class App extends Application {
    /**
     * Set in onCreate and null before it. getAdConfig and getGlobalAdsManager both dereference it.
     */
    private static App instance;
    /**
     * Reset to null in onCreate so that getAdConfig rebuilds it on its first call.
     */
    private static Bundle adConfig;
    private GlobalAdsManager globalAdsManager;
    private Activity topActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        adConfig = null;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only if the destroyed screen is still the tracked one. When B is resumed
                // over A and A is destroyed later, B stays the top activity.
                if (topActivity == activity) topActivity = null;
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The screen most recently created or resumed, for dialogs handed the application context.
     */
    public final Activity getTopActivity() {
        return topActivity;
    }

    public final SharedPreferences getSharedPref() {
        return getSharedPreferences("session", MODE_PRIVATE);
    }

    public final int getDiamond() {
        try {
            // A missing key gives the default "0", so 0. A stored value such as "1.5" fails to
            // parse and also yields 0.
            return Integer.parseInt(getSharedPref().getString("diamond", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void updateDiamond(String diamond) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getDiamond right after this sees the new value.
        getSharedPref().edit().putString("diamond", diamond).apply();
    }

    public final void updateWallet(String wallet) {
        getSharedPref().edit().putString("wallet", wallet).apply();
    }

    public final boolean isPremiumUser() {
        return getSharedPref().getBoolean("premium", false);
    }

    /**
     * The ad config from res/raw/ad_config.properties: whole numbers as ints, the rest as strings.
     */
    public static Bundle getAdConfig() {
        // Built once. If the resource read fails, the empty Bundle stays cached and later calls
        // return it without reading again.
        if (adConfig == null) {
            adConfig = new Bundle();
            Properties properties = new Properties();
            try (InputStream in = instance.getResources().openRawResource(R.raw.ad_config)) {
                properties.load(in);
            } catch (IOException e) {
                return adConfig;
            }
            for (String key : properties.stringPropertyNames()) {
                String value = properties.getProperty(key).trim();
                // Values such as "300" or "-5" are stored as ints and anything else, like "3.5",
                // as a string, so callers must read each key with the matching getter.
                if (value.matches("-?\\d+")) adConfig.putInt(key, Integer.parseInt(value));
                else adConfig.putString(key, value);
            }
        }
        return adConfig;
    }

    public static GlobalAdsManager getGlobalAdsManager(Activity activity) {
        if (instance.globalAdsManager == null) instance.globalAdsManager = new GlobalAdsManager();
        return instance.globalAdsManager;
    }
}
