// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req;

import android.os.Handler;
import android.os.Looper;

import com.techappinnovation.lib.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit on AppConfig.baseUrl. Callbacks are delivered on the main Looper, as on a device.
 */
public final class Api {
    private Api() {
    }

    public static Retrofit bridge() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .callbackExecutor(main::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
