/*
 * Lets the user edit an existing YouTube-video promotion. onCreate fills the title, subtitle and
 * link from intent extras and gives each button a YtClickListener with an action code.
 * verifyVideoUrl pulls a video id out of the link and, if it looks valid, swaps the link input for
 * a thumbnail. submitAd checks the inputs, sends the update and reports the server reply through
 * showAlert. videoID and isVideoVerified are shared state: verifyVideoUrl sets them, clearVideoUrl
 * resets them and submitAd reads them, so the user must verify before updating.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.databinding.ActivityEditPromoYtVideoBinding;
import com.cyvitia.ktjrewards.listener.BtnListener;
import com.cyvitia.ktjrewards.ui.EditTextReader;
import com.cyvitia.ktjrewards.ui.fragdialog.AlertFragment;
import com.cyvitia.ktjrewards.ui.promo.ChoosePromoActivity;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.auth.GetNet;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.Request;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPromoYTVideoActivity extends AppCompatActivity {

     /**
      * Id of the promotion being edited, taken from the "id" extra.
      */
     private String promoId;
     /**
      * Set to this in onCreate and used as the context by the static helpers and the alert
      * listener.
      */
     Activity activity;
     /**
      * Set from the link in onCreate and by verifyVideoUrl, and null after clearVideoUrl; submitAd
      * refuses to send while it is null.
      */
     private String videoID;

     public static final int NONE = 0;
     /**
      * Only verifyVideoUrl sets this to true, so even a link filled in from the extras must be
      * verified before update.
      */
     private boolean isVideoVerified = false;
     private String oldVideo = null;
     ActivityEditPromoYtVideoBinding bind;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and before any view below is touched.
        bind = ActivityEditPromoYtVideoBinding.inflate(getLayoutInflater());
        Ui.setupWindow(this);setContentView(bind.getRoot());

        activity = this;

        bind.toolbar.title.setText(getString(R.string.update_ad));

        promoId = getIntent().getStringExtra("id");
        bind.postTitle.setText(getIntent().getStringExtra("title"));
        bind.postSubtitle.setText(getIntent().getStringExtra("subtitle"));
        bind.etlink.setText(getIntent().getStringExtra("url"));

        // Extracts the id from the prefilled link but leaves isVideoVerified false.
        videoID = Utility.extractYoutubeId(bind.etlink.getText().toString().trim());

        // Action codes: 1 verify, 2 delete, 0 edit, 3 update, and 4 back, which reaches
        // YtClickListener's default branch.
        bind.verifyVideo.setOnClickListener(new YtClickListener(this, 1));
        bind.vidDelete.setOnClickListener(new YtClickListener(this, 2));
        bind.vidEdit.setOnClickListener(new YtClickListener(this, 0));
        bind.update.setOnClickListener(new YtClickListener(this, 3));
        bind.toolbar.back.setOnClickListener(new YtClickListener(this, 4));

    }

    /**
     * Checks run in order and the first one that fails shows a message and returns, so no request
     * is sent until title, subtitle and a verified id are all present.
     */
    public static void submitAd(EditPromoYTVideoActivity screen) {

        if (TextUtils.isEmpty(screen.bind.postTitle.getText())) {
            Ui.showMessage(screen.activity, screen.getString(R.string.enter_ad_title));
            return;
        }

        if (TextUtils.isEmpty(screen.bind.postSubtitle.getText())) {
            Ui.showMessage(screen.activity, screen.getString(R.string.enter) + " " + screen.getString(R.string.subtitle));
            return;
        }

        if (screen.videoID==null || !screen.isVideoVerified) {
            screen.showAlert(screen.getString(R.string.video_verify_msg), false);
            return;
        }


        LoadingDialog.show(screen.activity, screen.getString(R.string.processing_ad));

        // Builds the request payload from the typed title, link text and subtitle plus the
        // promotion id; the raw link is sent, not the extracted id.
        String api = GetNet.getAdObject(
                App.getInstance().getSharedPref(),
                "yt_vid",
                EditTextReader.read(screen.bind.postTitle),
                EditTextReader.read(screen.bind.etlink),
                EditTextReader.read(screen.bind.postSubtitle),
                screen.getIntent().getStringExtra("id"),
                null
        );

        // The call is asynchronous, and both callbacks dismiss the loading dialog shown above.
        Api.bridge().create(Request.class)
                .updateAd(api, "a")
                .enqueue(new Callback<DefResponse>() {
                    @Override
                    public void onResponse(Call<DefResponse> call, Response<DefResponse> response) {
                        try {
                            LoadingDialog.dismiss(screen.activity);
                            if (response.isSuccessful() && response.body() != null) {
                                // Only status "201" counts as success and leads to navigation;
                                // "202" and any other status show the server message as a failure.
                                if (response.body().getStatus().equals("201")) {
                                    screen.showAlert(response.body().getMessage(), true);
                                } else if (response.body().getStatus().equals("202")) {
                                    screen.showAlert(response.body().getMessage(), false);
                                } else {
                                    screen.showAlert(response.body().getMessage(), false);
                                }
                            }
                        } catch (Exception e) {
                            screen.showAlert(screen.getString(R.string.error_occurred), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefResponse> call, Throwable t) {
                        LoadingDialog.dismiss(screen.activity);
                        System.out.println("create_ad___ onFailure  " + t.getLocalizedMessage());
                        // A network or conversion failure is turned into a readable message by
                        // Utility.apiResponseError.
                        screen.showAlert(Utility.apiResponseError(t), false);
                    }
                });
    }


    /**
     * Resets all verification state, so submitAd is blocked until the user verifies again, and
     * shows the link input in place of the thumbnail.
     */
    public static void clearVideoUrl(EditPromoYTVideoActivity screen) {
        screen.bind.etlink.setText("");
        screen.isVideoVerified = false;
        screen.videoID = null;
        screen.bind.lytThumbnail.setVisibility(View.GONE);
        screen.bind.lytVideoUrl.setVisibility(View.VISIBLE);
    }


    /**
     * Verification is local only, with no network call: the link passes if the extracted id is
     * non-null and longer than 10 characters, so an 11-character id passes and a 10-character one
     * fails.
     */
    public static void verifyVideoUrl(EditPromoYTVideoActivity screen) {

        if (TextUtils.isEmpty(screen.bind.etlink.getText().toString().trim())) {
            Ui.showMessage(screen.activity, screen.getString(R.string.enter) + " " + screen.getString(R.string.youtube_videourl));
            return;
        }

        LoadingDialog.show(screen.activity.getApplicationContext(), screen.getString(R.string.verifying));

        screen.videoID = Utility.extractYoutubeId(screen.bind.etlink.getText().toString().trim());


        if (screen.videoID != null && screen.videoID.length() > 10) {
            screen.isVideoVerified = true;
            screen.bind.lytVideoUrl.setVisibility(View.GONE);
            screen.bind.lytThumbnail.setVisibility(View.VISIBLE);

            // The thumbnail image address is built from the extracted id and loaded into the
            // preview with Glide.
            String thumb = "https://img.youtube.com/vi/" + screen.videoID + "/mqdefault.jpg";
            Glide.with(screen.activity).load(thumb).into(screen.bind.videoThumbnail);

            LoadingDialog.dismiss(screen.activity.getApplicationContext());
            return;
        }

        LoadingDialog.dismiss(screen.activity.getApplicationContext());
        screen.showAlert(screen.getString(R.string.enter) + " " +
                screen.getString(R.string.valid) + " " +
                screen.getString(R.string.youtube_videourl), false);
    }

    /**
     * The message is the dialog title, and "type" is set to success only when success is true;
     * both onClick and onClose then open ChoosePromoActivity and finish this screen.
     */
    public final void showAlert(String msg, final boolean success) {

        Bundle b = new Bundle();
        b.putString("title", msg);
        if (success)
            b.putString("type", "success");

        DialogFragment dialogFragment = AlertFragment.newInstance(b, new BtnListener() {

            @Override
            public void onClick() {
                if (success) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    // CLEAR_TOP removes any activities above an existing ChoosePromoActivity in
                    // the task, and finish() closes this screen too.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }

            @Override
            public void onClose() {
                if (success) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }
        });

        // The dialog cannot be cancelled, so it closes only through its own buttons, which keeps
        // the success navigation from being skipped.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "my_dialog");
    }


}
