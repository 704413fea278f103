/*
 * Lets the user edit a web-type promo whose current values arrive as intent extras, check its link
 * with the server, and submit the update. onCreate fills the fields from the extras and installs a
 * watcher on the link field. The watcher shows the verify button and the total-days and fallback
 * inputs only while the link text contains "play.google.com". The create button runs submitAd,
 * which validates the form, builds the ad JSON and posts it; SubmitCallback then reports through
 * showAlert. Both callbacks reach back through the activity and bind fields, so onCreate must set
 * these before any button can be pressed.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.databinding.ActivityEditPromoWebBinding;
import com.cyvitia.ktjrewards.listener.BtnListener;
import com.cyvitia.ktjrewards.ui.EditTextReader;
import com.cyvitia.ktjrewards.ui.fragdialog.AlertFragment;
import com.cyvitia.ktjrewards.ui.promo.ChoosePromoActivity;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.auth.GetNet;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.Request;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class EditPromoWebActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Same object as this, assigned in onCreate; the callbacks use it for loading dialogs and
     * messages.
     */
    Activity activity;
    ActivityEditPromoWebBinding bind;
    private String title;
    /**
     * Read from the "id" extra and passed to GetNet.getAdObject as the promo id.
     */
    private String promoId;

    /**
     * Static, so the activity is passed in explicitly. Title is checked before subtitle, so only
     * the first empty field is reported and no request is sent; the link itself is not validated
     * here.
     */
    public static void submitAd(EditPromoWebActivity activity) {
        if (TextUtils.isEmpty(activity.bind.postTitle.getText())) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter_ad_title));
            return;
        }
        if (TextUtils.isEmpty(activity.bind.subtitle.getText())) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter) + " " + activity.getString(R.string.subtitle));
            return;
        }
        // SubmitCallback dismisses this dialog in both onResponse and onFailure.
        LoadingDialog.show(activity.activity, activity.getString(R.string.processing_ad));
        // Arguments in order: type "web", title, link, subtitle, promoId, then the "id" extra read
        // again from the intent.
        String ad = GetNet.getAdObject(App.getInstance().getSharedPref(), "web", EditTextReader.read(activity.bind.postTitle),
                EditTextReader.read(activity.bind.etlink), EditTextReader.read(activity.bind.subtitle), activity.promoId
                , activity.getIntent().getStringExtra("id"));
        try {
            JSONObject json = new JSONObject(ad);
            // The watcher makes this field visible only for Play Store links, so other links never
            // carry these two keys. Blank fields are sent as empty strings.
            if (activity.bind.etTotalDays.getVisibility() == View.VISIBLE) {
                json.put("total_days", activity.bind.etTotalDays.getText().toString());
                json.put("fallback_url", activity.bind.etFallback.getText().toString());
            }
            ad = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request runs asynchronously, and SubmitCallback handles both the response and
        // network failure.
        Api.bridge().create(Request.class).updateAd(ad, "a").enqueue(new SubmitCallback(activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before Ui.setupWindow and setContentView so its root view is
        // ready to attach.
        bind = ActivityEditPromoWebBinding.inflate(getLayoutInflater());
        Ui.setupWindow(this);
        setContentView(bind.getRoot());
        activity = this;
        promoId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        String subtitle = getIntent().getStringExtra("subtitle");
        String link = getIntent().getStringExtra("url");

        // These fields are filled only when the extra is present; otherwise they keep their layout
        // default.
        if (getIntent().hasExtra("total_days")) {
            bind.etTotalDays.setText(getIntent().getStringExtra("total_days"));
        }
        if (getIntent().hasExtra("fallback_url")) {
            bind.etFallback.setText(getIntent().getStringExtra("fallback_url"));
        }

        // The fields are filled before the watcher is attached, so setting the link does not
        // trigger it. That is why afterTextChanged is called by hand below.
        bind.postTitle.setText(title);
        bind.subtitle.setText(subtitle);
        bind.etlink.setText(link);
        TextWatcher linkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, a link containing "play.google.com" shows the verify button and
                // both extra fields. Any other text sets them to GONE, which also keeps total_days
                // and fallback_url out of submitAd.
                if (s.toString().contains("play.google.com")) {
                    // URL is a playstore link so we show all modifiable field

                    bind.btnVerify.setVisibility(View.VISIBLE);

                    bind.lblTotalDays.setVisibility(View.VISIBLE);
                    bind.etTotalDays.setVisibility(View.VISIBLE);
                    bind.lblFallback.setVisibility(View.VISIBLE);
                    bind.etFallback.setVisibility(View.VISIBLE);


                } else {
                    // URL is not a playstore link so we do not show modify things

                    bind.btnVerify.setVisibility(View.GONE);

                    bind.lblTotalDays.setVisibility(View.GONE);
                    bind.etTotalDays.setVisibility(View.GONE);
                    bind.lblFallback.setVisibility(View.GONE);
                    bind.etFallback.setVisibility(View.GONE);
                }
            }
        };
        bind.etlink.addTextChangedListener(linkWatcher);

        // Trigger logic immediately
        linkWatcher.afterTextChanged(bind.etlink.getText());

        // An empty link only shows a message and sends no request.
        bind.btnVerify.setOnClickListener(v -> {
            String url = bind.etlink.getText().toString();
            if (TextUtils.isEmpty(bind.etlink.getText())) {
                Ui.showMessage(activity, "Please enter a URL first");
                return;
            }

            // VerifyCallback dismisses this dialog when the request completes or fails.
            LoadingDialog.show(activity, "Verifying URL...");

            // Let the server check the link
            Call<ResponseBody> call = Api.bridge().create(com.cyvitia.ktjrewards.services.Request.class).verifyWebUrl(url);
            // Inside the lambda, this refers to the activity, which VerifyCallback keeps to update
            // its views.
            call.enqueue(new VerifyCallback(this));

        });

        bind.create.setOnClickListener(v -> {
            submitAd(this);
        });
        bind.toolbar.back.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * When success is true the alert is typed "success", and either button then returns to
     * ChoosePromoActivity. When it is false, closing just leaves the user on this screen.
     */
    public final void showAlert(String s, boolean success) {
        // AlertFragment receives the message under "title" and, for success only, a "type" of
        // "success".
        Bundle bn = new Bundle();
        bn.putString("title", s);

        if (success)
            bn.putString("type", "success");
        DialogFragment newFragment = AlertFragment.newInstance(bn, new BtnListener() {
            @Override
            public void onClick() {
                if (success) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    // With CLEAR_TOP, an existing ChoosePromoActivity in the task has the
                    // activities above it removed, and this screen is also finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }

            @Override
            public void onClose() {
                if (success) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }
        });
        // Not cancelable, so the dialog closes only through its button or close action, which
        // routes through the listener.
        newFragment.setCancelable(false);
        newFragment.show(getSupportFragmentManager(), "my_dialog");
    }
}
