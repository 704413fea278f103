// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.listener;

import com.techappinnovation.lib.req.call.DefResponse;

import org.json.JSONObject;

import retrofit2.Call;

public interface onServerResponse {
    void onFailure(Call<DefResponse> call, Throwable t, String message);

    void onSuccess(String status, String message, JSONObject reply);
}
