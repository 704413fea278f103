// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.auth;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.techappinnovation.lib.listener.onServerResponse;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.Request;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.util.Utility;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a credit for a finished task and reports the backend's reply.
 */
public final class GetAuth {
    private GetAuth() {
    }

    public static void creditApi(Activity activity, String type, String id, String value1, String value2,
                                 SharedPreferences session, onServerResponse listener) {
        Api.bridge().create(Request.class)
                .credit(type, id, session.getString("token", ""), value1, value2)
                .enqueue(new Callback<DefResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DefResponse> call, @NonNull Response<DefResponse> response) {
                        DefResponse body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            IOException e = new IOException("HTTP " + response.code());
                            listener.onFailure(call, e, Utility.apiResponseError(e));
                            return;
                        }
                        try {
                            listener.onSuccess(body.getStatus(), body.getMessage(), new JSONObject(new Gson().toJson(body)));
                        } catch (JSONException e) {
                            listener.onFailure(call, e, Utility.apiResponseError(e));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DefResponse> call, @NonNull Throwable t) {
                        listener.onFailure(call, t, Utility.apiResponseError(t));
                    }
                });
    }
}
