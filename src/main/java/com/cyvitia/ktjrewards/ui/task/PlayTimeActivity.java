/*
 * Times a visit to a task's page and pays for it through the reward ad. onCreate loads the url in
 * a WebView with JavaScript on, and starts loading a reward ad for Const.currentAd with
 * AdCallbackRouter code 2 as its listener. It then runs a countdown of "time" seconds, ticking
 * once a second in the toolbar title. When the countdown ends, the ad shows if it has loaded, and
 * onAdRewarded calls the credit API. If onStop comes while the countdown is still running, it
 * cancels the countdown and closes the screen.
 */
package com.cyvitia.ktjrewards.ui.task;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ads.AdsManager;
import com.cyvitia.ktjrewards.databinding.ToolbarBinding;
import com.cyvitia.ktjrewards.util.AudioPlayer;
import com.cyvitia.ktjrewards.util.Const;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.auth.GetAuth;
import com.techappinnovation.lib.listener.onServerResponse;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.widgets.MyCountDownTimer;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Shows a task's page ("url") and times the visit ("time" seconds) itself. When the time is
 * over the reward ad shows; its reward credits the task ("type", "id"). Leaving earlier gives
 * nothing.
 */
public class PlayTimeActivity extends AppCompatActivity {
    /**
     * Non-null only while the countdown runs. onFinish and onStop both null it, and onStop tests
     * it to tell an unfinished visit from a finished one.
     */
    private MyCountDownTimer countDownTimer;
    private AdsManager adsManager;

    /**
     * Credits the task; on success VisitEarnActivity drops it from its list on return.
     */
    public static void onAdRewarded(PlayTimeActivity activity) {
        // Sends the task's type and id from the launching Intent, together with the app's shared
        // preferences, to the credit call.
        GetAuth.creditApi(activity, activity.getIntent().getStringExtra("type"), activity.getIntent().getStringExtra("id"),
                null, null, App.getInstance().getSharedPref(), new onServerResponse() {
                    @Override
                    public void onFailure(Call<DefResponse> call, Throwable t, String message) {
                        Ui.showMessage(activity, message);
                    }

                    @Override
                    public void onSuccess(String status, String message, JSONObject reply) {
                        Ui.showMessage(activity, message);
                        // Only status "201" counts as a credit. It plays the chime, stores the
                        // wallet and diamond values from the reply, and flags the task for removal
                        // in VisitEarnActivity. Any other status only shows the message.
                        if ("201".equals(status)) {
                            AudioPlayer.playRewardSound();
                            App.getInstance().updateWallet(reply.optString("balance"));
                            App.getInstance().updateDiamond(reply.optString("diamond"));
                            VisitEarnActivity.removeItem = true;
                        }
                        // The screen closes after every server reply, credited or not. On
                        // onFailure it shows the message and stays open.
                        activity.finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ui.setupWindow(this);
        setContentView(R.layout.activity_play_time);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        // The toolbar back goes through onBackPressed, just like the system back.
        toolbar.back.setOnClickListener(v -> onBackPressed());
        // The toolbar title doubles as the remaining-time display.
        TextView timeLeft = toolbar.title;

        WebView webView = findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));

        adsManager = new AdsManager(this);
        adsManager.setListener(new AdCallbackRouter(this, 2));
        // The ad is prepared with the current ad list before it is loaded, so it has time to
        // arrive while the visit runs.
        adsManager.prepareAd(Const.currentAd);
        adsManager.loadAd();

        // "time" must be a decimal string. A missing or non-numeric extra makes parseLong throw,
        // and onCreate fails. For example, "90" gives 90000 ms counted down in 1000 ms ticks.
        long seconds = Long.parseLong(getIntent().getStringExtra("time"));
        countDownTimer = new MyCountDownTimer(seconds * 1000L, 1000, new MyCountDownTimer.Listener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 75000 ms left gives 75 seconds, which Ui.formatTime turns into "1:15".
                timeLeft.setText(getString(R.string.time_left, Ui.formatTime((int) (millisUntilFinished / 1000))));
            }

            @Override
            public void onFinish() {
                // Cleared first, so that an onStop caused by the ad's own screen sees the visit as
                // done and does not close this screen.
                countDownTimer = null;
                timeLeft.setText(R.string.time_done);
                // If the ad has not loaded yet, nothing more happens here, and the page stays open
                // showing the done text.
                if (adsManager.isAdLoaded()) adsManager.showAd(PlayTimeActivity.this);
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen before the time is over ends the visit.
        if (countDownTimer != null) {
            // Cancelling stops further ticks and onFinish. Finishing then forfeits the visit,
            // since no ad or credit follows.
            countDownTimer.cancel();
            countDownTimer = null;
            finish();
        }
    }
}
