/*
 * Handles the server reply to the link check started by the verify button. It dismisses the
 * loading dialog, then parses the raw body as JSON. When "is_play_store" is true, it reveals the
 * total-days inputs and shows a message chosen by whether "message" is empty. Every other outcome
 * only shows a message and leaves the form as it was.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import android.text.TextUtils;
import android.view.View;

import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.cyvitia.ktjrewards.util.Ui;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VerifyCallback implements Callback<ResponseBody> {
    final EditPromoWebActivity outer;

    public VerifyCallback(EditPromoWebActivity activity) {
        outer = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The dialog is dismissed before parsing so it closes even when reading or parsing throws.
        LoadingDialog.dismiss(outer.activity);
        try {
            if (response.isSuccessful() && response.body() != null) {
                // The body stream can be read only once, so its text is taken here and parsed from
                // the string.
                String json = response.body().string();
                JSONObject jo = new JSONObject(json);
                // A missing key counts as false, so a reply without it is treated as not a Play
                // Store link.
                boolean isPlayStore = jo.optBoolean("is_play_store", false);
                String icon = jo.optString("message", "");

                if (isPlayStore) {
                    // Only the total-days label and field are made visible here. The fallback
                    // inputs and verify button keep whatever visibility the link watcher last set.
                    outer.bind.lblTotalDays.setVisibility(View.VISIBLE);
                    outer.bind.etTotalDays.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(icon)) {
                        Ui.showSuccess(outer.activity, "App Icon Fetched Successfully!");
                    } else {
                        Ui.showMessage(outer.activity, "Verified: Valid Play Store Link (Icon not found).");
                    }
                } else {
                    Ui.showMessage(outer.activity, "Not a valid Play Store URL");
                }
            } else {
                Ui.showMessage(outer.activity, "Verification Failed");
            }
        } catch (Exception e) {
            // Covers both I/O errors while reading the body and malformed JSON.
            e.printStackTrace();
            Ui.showMessage(outer.activity, "Error parsing response");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        LoadingDialog.dismiss(outer.activity);
        // Network or conversion failure: the throwable's message is appended, and it may be null.
        Ui.showMessage(outer.activity, "Connection Error: " + t.getMessage());
    }
}
