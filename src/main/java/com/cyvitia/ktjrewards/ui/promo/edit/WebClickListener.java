/*
 * Handles clicks on the web-link promotion edit screen, with one instance per button and its
 * action code chosen when it is built. Action 0 checks the link and sends a verify request whose
 * reply goes to VerifyCallback, action 1 submits the update, and any other code goes back.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import android.text.TextUtils;
import android.view.View;

import com.cyvitia.ktjrewards.services.Request;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.req.Api;

public final class WebClickListener implements View.OnClickListener {

    public final int action;
    public final EditPromoWebActivity activity;

    public WebClickListener(EditPromoWebActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // Verify Link
                // The text is not trimmed, so a link made only of spaces passes the empty check.
                String urlToVerify = activity.bind.etlink.getText().toString();
                if (TextUtils.isEmpty(urlToVerify)) {
                    Ui.showMessage(activity.activity, "Please enter a URL first");
                } else {
                    LoadingDialog.show(activity.activity, "Verifying & Fetching Icon...");
                    // The request runs asynchronously, and VerifyCallback is given the screen so
                    // it can act on the result.
                    Api.bridge().create(Request.class)
                            .verifyWebUrl(urlToVerify)
                            .enqueue(new VerifyCallback(activity));
                }
                break;
            case 1: // Update Ad
                EditPromoWebActivity.submitAd(activity);
                break;
            // Every code other than 0 and 1 lands here.
            default: // Back
                activity.onBackPressed();
        }
    }
}
