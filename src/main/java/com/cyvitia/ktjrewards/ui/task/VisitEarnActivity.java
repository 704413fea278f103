/*
 * Lists timed visit tasks and credits the user once a visit lasts long enough. A click stores the
 * row index and task id; openTask then hands the task to PlayTimeActivity or launches an installed
 * app, custom tab or browser while a countdown of the task's timer seconds runs. The next onResume
 * judges that outside visit: a finished countdown leads to creditReward, directly on middle days
 * of a multi-day task or via a claim dialog and rewarded ad, while an unfinished one offers a
 * retry. A successful credit marks the row done for the local day.
 */
package com.cyvitia.ktjrewards.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.adapter.TaskAdapter;
import com.cyvitia.ktjrewards.ads.AdsManager;
import com.cyvitia.ktjrewards.ads.BannerAdManager;
import com.cyvitia.ktjrewards.databinding.ActivityVisitEarnBinding;
import com.cyvitia.ktjrewards.databinding.LayoutBannerAdBinding;
import com.cyvitia.ktjrewards.databinding.ToolbarBinding;
import com.cyvitia.ktjrewards.listener.BtnListener;
import com.cyvitia.ktjrewards.listener.OnItemClickListener;
import com.cyvitia.ktjrewards.model.TaskCallback;
import com.cyvitia.ktjrewards.model.TaskCallback.DataItem;
import com.cyvitia.ktjrewards.services.Request;
import com.cyvitia.ktjrewards.ui.MembershipActivity;
import com.cyvitia.ktjrewards.ui.fragdialog.AlertFragment;
import com.cyvitia.ktjrewards.util.AudioPlayer;
import com.cyvitia.ktjrewards.util.Const;
import com.cyvitia.ktjrewards.util.DialogUtils;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.auth.GetAuth;
import com.techappinnovation.lib.auth.User;
import com.techappinnovation.lib.listener.onServerResponse;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.widgets.MyCountDownTimer;
import com.techappinnovation.lib.widgets.NoResultView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitEarnActivity extends AppCompatActivity implements OnItemClickListener {
    /**
     * Set once in onCreate from the hand-built binding; every later method reaches views through
     * it.
     */
    ActivityVisitEarnBinding bind;
    TaskAdapter adapter;
    /**
     * Rows shown by the adapter built in onCreate; each change made here is followed by an adapter
     * notify call so the list redraws.
     */
    List<DataItem> itemList = new ArrayList<>();
    Activity activity;
    /**
     * Id of the row last clicked, which creditReward sends; onItemClick sets it together with
     * posi, and nothing else assigns it.
     */
    String taskId;
    /**
     * Created by startTimer and nulled by onResume once it has judged the visit; onDestroy cancels
     * it so its callbacks stop with the screen.
     */
    private MyCountDownTimer countDownTimer;

    /**
     * Seconds left on the countdown at its last tick; onResume subtracts it from timer to get the
     * seconds actually spent outside. startTimer does not reset it.
     */
    private int playTime;
    /**
     * Public and static, so it can be set outside this activity; the next onResume then removes
     * the row at posi. markDayCompleted clears it so a completed row stays.
     */
    public static boolean removeItem = false;
    /**
     * Index of the task last opened. openTask, onResume and markDayCompleted all read itemList at
     * this index, so it must stay in range of the list.
     */
    private int posi = 0;

    /**
     * Wall-clock millis at the launch of an external visit; only the logged elapsed seconds in
     * onResume use it, while the credit decision rests on the countdown.
     */
    private long startTime;
    private int CUSTOM_TAB = 150;
    /**
     * False from startTimer until the countdown's onFinish; onResume treats true as a long enough
     * visit.
     */
    private boolean isTimerFinish = false;
    /**
     * Seconds a visit must last, copied from the row in openTask; startTimer turns it into
     * milliseconds and onResume shows it in the retry alert.
     */
    private long timer;
    private long elapsedTime;
    /**
     * Rewarded ad whose onRewarded calls creditReward. loadTasks prepares it from the server's ads
     * data, and the countdown's finish loads it so it may be ready by the time the claim dialog
     * appears.
     */
    AdsManager adsManager;

    // Lets listeners outside this class run the default back behaviour.
    public static void callSuperBackPressed(VisitEarnActivity activity) {
        // AdCallbackRouter calls this once the back ad closes or fails, so leaving the screen
        // waits for the ad instead of happening inside onBackPressed.
        activity.superOnBackPressed();
    }

    @Override
    public final void onItemClick(int position) {
        // posi and taskId are both set before openTask, which reads the row at posi; creditReward
        // later sends this taskId.
        posi = position;
        taskId = itemList.get(position).getId();
        openTask();
    }

    @Override
    public final void onBackPressed() {
        // Shows the back ad instead of leaving. Router id 3 falls into the router's default
        // branch, which calls callSuperBackPressed on close or failure.
        App.getGlobalAdsManager(activity).showBackAd(activity, new AdCallbackRouter(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_visit_earn, null, false);
        // Hand-built binding: required children are looked up in turn, nested so that a miss stops
        // the chain, and id keeps the last id tried, so the exception names the first missing
        // view. Example: with ad and lyt_banner present but noResultView absent, the message names
        // noResultView.
        ActivityVisitEarnBinding binding = null;
        int id = R.id.ad;
        View adView = ViewBindings.findChildViewById(root, id);
        if (adView != null) {
            LayoutBannerAdBinding adBinding = LayoutBannerAdBinding.bind(adView);
            id = R.id.lyt_banner;
            RelativeLayout lytBanner = ViewBindings.findChildViewById(root, id);
            if (lytBanner != null) {
                id = R.id.noResultView;
                NoResultView noResultView = ViewBindings.findChildViewById(root, id);
                if (noResultView != null) {
                    id = R.id.rv;
                    RecyclerView rv = ViewBindings.findChildViewById(root, id);
                    if (rv != null) {
                        id = R.id.shimmer_view;
                        ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(root, id);
                        if (shimmerView != null) {
                            id = R.id.tool;
                            View toolView = ViewBindings.findChildViewById(root, id);
                            if (toolView != null) {
                                ToolbarBinding toolBinding = ToolbarBinding.bind(toolView);
                                // The layout root must be a RelativeLayout for this cast.
                                binding = new ActivityVisitEarnBinding((RelativeLayout) root, adBinding, lytBanner,
                                        noResultView, rv, shimmerView, toolBinding);
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        bind = binding;
        Ui.setupWindow(this);
        setContentView(bind.getRoot());
        // Later methods, listeners and callbacks use this as their context.
        activity = this;

        // A literal two-character backslash-n sequence in a title, not a real newline, becomes a
        // space; a missing title extra falls back to the read-article string.
        if (getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            bind.tool.title.setText(title.replace("\\n", " "));
        } else {
            bind.tool.title.setText(getString(R.string.task_read_article).replace("\\n", " "));
        }
        BannerAdManager.loadBanner(this, bind.ad.banner, bind.ad.lytImage, bind.ad.imageBanner);

        adsManager = new AdsManager(activity);
        // The reward from this manager's ad, shown from the claim dialog in onResume, is what
        // credits a final-day visit.
        adsManager.setListener(new AdsManager.OnResponseListener() {
            @Override
            public void onRewarded() {
                System.out.println("ad___ come  creditReward");
                creditReward();
            }
        });

        bind.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskAdapter(activity, itemList, 1);
        adapter.setOnItemClickListener(this);
        bind.rv.setAdapter(adapter);
        // Rows arrive asynchronously; the shimmer stays in place until the response.
        loadTasks();

        bind.tool.back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its onFinish cannot load an ad after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A row flagged for removal is dropped at posi, and fewer than 8 remaining rows trigger a
        // full reload. Example: 8 rows become 7, so loadTasks runs and replaces the list with the
        // server's.
        if (removeItem) {
            itemList.remove(posi);
            removeItem = false;
            adapter.notifyDataSetChanged();
            if (itemList.size() < 8) {
                loadTasks();
            }
        }

        // Only external launches from openTask set this flag; clearing it first means a later
        // resume, such as returning from MembershipActivity, is not judged again.
        if (isInExternalTab) {
            isInExternalTab = false;
            long endTime = System.currentTimeMillis();
            // Whole seconds by integer division, e.g. 65,400 ms gives 65; the value is only
            // logged.
            elapsedTime = (endTime - startTime) / 1000;
            System.out.println("User stayed outside for: " + elapsedTime + " sec");

            // The visit counts when the countdown has finished, or when no countdown exists.
            if (isTimerFinish || countDownTimer == null) {
                countDownTimer = null;
                DataItem data = itemList.get(posi);
                // Middle days of a multi-day task are credited straight away; the last day, or a
                // one-day task, goes through the claim dialog and rewarded ad. Example: with
                // totalDays 3, completedDays 0 or 1 gives 1 or 2, below 3, so creditReward runs;
                // completedDays 2 gives 3, not below 3, so the dialog appears. totalDays 1 always
                // shows the dialog.
                if (data.getTotalDays() > 1 && (data.getCompletedDays() + 1) < data.getTotalDays()) {
                    creditReward();
                } else {
                    DialogUtils.showClaimDialog(this, new BtnListener() {
                        @Override
                        public void onClick() {
                            // A loaded ad is shown and its reward credits the task; otherwise
                            // loading starts, a loading dialog appears and DelayedRunnable id 9
                            // runs after 5 s.
                            if (adsManager.isAdLoaded()) {
                                adsManager.showAd(activity);
                            } else {
                                adsManager.loadAd();
                                LoadingDialog.show(activity, getString(R.string.loading_ad));
                                new Handler().postDelayed(new DelayedRunnable(VisitEarnActivity.this, 9), 5000);
                            }
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                }
            } else {
                // The user came back too early: the countdown is stopped and the time spent is
                // timer minus playTime. Example: timer 60 with 45 s left gives 15 s. The clamp
                // covers a playTime kept from an earlier countdown; timer 30 with an old 100 gives
                // -70, shown as 0.
                countDownTimer.cancel();
                countDownTimer = null;
                long claimTime = timer - playTime;
                if (claimTime < 0) {
                    claimTime = 0;
                }

                DialogUtils.showAlert(this, getString(R.string.played) + " " + Ui.formatTime((int) claimTime), getString(R.string.play_atleast_msg) + " " + Ui.formatTime((int) timer) + " " + getString(R.string.to_complete_challenge), R.drawable.ic_oops_emoji, 1, getString(R.string.try_again), getString(R.string.no_thanks), new BtnListener() {
                    @Override
                    public void onClick() {
                        // Retrying reopens the same row and starts a fresh, full countdown.
                        openTask();
                    }

                    @Override
                    public void onClose() {

                    }
                });
            }
        }
    }


    /**
     * Posts a web credit for taskId with a progress dialog up. Status 201 credits and updates
     * wallet and diamonds, 203 means the limit is hit, and any other status shows the server
     * message in an AlertFragment. A network failure only closes the progress dialog.
     */
    public final void creditReward() {
        DialogUtils.showProgress(activity);
        GetAuth.creditApi(activity, "web", taskId, null, null, App.getInstance().getSharedPref(), new onServerResponse() {
            @Override
            public void onFailure(Call<DefResponse> call, Throwable t, String message) {
                System.out.println("quiz___E   onFailure " + message);
                DialogUtils.dismissProgress();
            }

            @Override
            public void onSuccess(String status, String msg, JSONObject obj) {
                DialogUtils.dismissProgress();
                // Any exception while handling the reply, such as a null status or a missing JSON
                // key, is only logged, and the screen stays as it was.
                try {
                    if (status.equals("201")) {
                        Ui.showSuccess(activity, msg);
                        AudioPlayer.playRewardSound();
                        // A missing "balance" or "diamond" key throws after the toast and sound,
                        // so markDayCompleted is then skipped.
                        App.getInstance().updateWallet(obj.getString("balance"));
                        App.getInstance().updateDiamond(obj.getString("diamond"));
                        // Keeps the row in the list and marks today done instead of removing it.
                        markDayCompleted();
                    } else if (status.equals("203")) {
                        Ui.showMessage(activity, msg);
                        // Same split as in loadTasks: users who are not premium are offered
                        // membership, and premium users see the limit label.
                        if (!App.getInstance().isPremiumUser()) {
                            DialogUtils.showMembershipDialog(VisitEarnActivity.this, new BtnListener() {
                                @Override
                                public void onClick() {
                                    startActivity(new Intent(activity, MembershipActivity.class));
                                    // DelayedRunnable id 10 is posted 1.5 s after
                                    // MembershipActivity starts.
                                    new Handler().postDelayed(new DelayedRunnable(VisitEarnActivity.this, 10), 1500);
                                }

                                @Override
                                public void onClose() {

                                }
                            });
                        } else {
                            showAlertLabel(true);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", msg);
                        DialogFragment fragment = AlertFragment.newInstance(bundle, new BtnListener() {
                            @Override
                            public void onClick() {

                            }

                            @Override
                            public void onClose() {

                            }
                        });
                        // Not cancelable, so a back press or an outside touch does not dismiss it.
                        fragment.setCancelable(false);
                        fragment.show(getSupportFragmentManager(), "my_dialog");
                    }
                } catch (Exception e) {
                    System.out.println("quiz___E   " + e);
                }
            }
        });
    }

    /**
     * Fetches the web task list with the user's country code and token. Only status 201 replaces
     * the rows. Another status leads to the membership offer or the limit label, an unsuccessful
     * or empty response shows the no-task label, and a network failure leaves the screen as it is.
     */
    public final void loadTasks() {
        Api.bridge().create(Request.class).getWebTask(User.getCc(activity), User.tok(activity)).enqueue(
                new Callback<TaskCallback>() {
                    @Override
                    public void onResponse(Call<TaskCallback> call, Response<TaskCallback> response) {
                        // Stopped for every HTTP response, whatever its status.
                        Ui.stopShimmer(bind.shimmerView);
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() == 201) {
                                // Clearing first makes a reload after a removal replace the rows
                                // rather than append to them.
                                itemList.clear();
                                // The ads data goes both to the shared Const field and to this
                                // screen's rewarded ad.
                                Const.currentAd = response.body().getAds();
                                adsManager.prepareAd(response.body().getAds());


                                List<DataItem> list = response.body().getData();
                                itemList.addAll(list);
                                bind.shimmerView.setVisibility(View.GONE);
                                bind.rv.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (!App.getInstance().isPremiumUser()) {
                                    DialogUtils.showMembershipDialog(VisitEarnActivity.this, new BtnListener() {
                                        @Override
                                        public void onClick() {
                                            startActivity(new Intent(activity, MembershipActivity.class));
                                            new Handler().postDelayed(new DelayedRunnable(VisitEarnActivity.this, 10), 1500);
                                        }

                                        @Override
                                        public void onClose() {

                                        }
                                    });
                                } else {
                                    showAlertLabel(true);
                                }
                            }
                        } else {
                            showAlertLabel(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskCallback> call, Throwable t) {

                    }
                });
    }


    /**
     * openTask rebuilds this before each custom-tab launch, so settings from a previous launch are
     * not carried over.
     */
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    /**
     * True from an external launch in openTask until the next onResume judges it; the
     * PlayTimeActivity path and the store or fallback path never set it.
     */
    private boolean isInExternalTab = false;

    /**
     * Opens the row at posi, which must be a valid index. Checks run in order: first the daily
     * limit; then the package, which sends installed apps to their launcher and missing ones to a
     * store or fallback page; then the browser mode for plain links. Only the launcher, custom tab
     * and browser paths start the countdown.
     */
    public final void openTask() {
        DataItem data = itemList.get(posi);
        // Read before any check so startTimer and the onResume alerts use this row's length.
        timer = data.getTimer();

        // 1. Check Daily Limit (Today)
        boolean canPlayToday = true;
        String lastDate = data.getLastCompletedAt();

        if (lastDate != null) {
            try {
                // Local-date prefix match. It blocks any lastCompletedAt starting with today's
                // yyyy-MM-dd, which is the format markDayCompleted writes. An empty value never
                // matches.
                String todayStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                if (lastDate.startsWith(todayStr)) {
                    canPlayToday = false;
                }
            } catch (Exception e) {
            }
        }

        // A blocked row shows a message and starts nothing, so no visit is judged later.
        if (!canPlayToday) {
            Ui.showMessage(activity, "Task completed for today. Come back tomorrow!");
            return;
        }

        String pkg = data.getPackageName();

        // Fallback: If packageName is missing but URL is a Play Store link, extract it.
        if (android.text.TextUtils.isEmpty(pkg) && data.getUrl() != null && data.getUrl().contains("play.google.com/store/apps/details")) {
            // Example: a details link ending in ?id=com.example.game gives pkg com.example.game;
            // without an id parameter pkg stays null and the row is handled as a plain link below.
            try {
                android.net.Uri uri = android.net.Uri.parse(data.getUrl());
                pkg = uri.getQueryParameter("id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A package name, given or extracted, makes this an app task; an empty one leaves the
        // choice to the browser field.
        if (!android.text.TextUtils.isEmpty(pkg)) {
            boolean isInstalled = false;
            try {
                // getPackageInfo throws for a package that is not installed; any exception here
                // counts as not installed.
                getPackageManager().getPackageInfo(pkg, 0);
                isInstalled = true;
            } catch (Exception e) {
                isInstalled = false;
            }

            if (isInstalled) {
                android.content.Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkg);
                // An installed app with no launcher activity gives a null intent and only a
                // message.
                if (launchIntent != null) {
                    startActivity(launchIntent);
                    // The countdown starts right after the launch, and onResume sees the flag set
                    // here when the user comes back.
                    startTime = System.currentTimeMillis();
                    startTimer();
                    isInExternalTab = true;
                } else {
                    Ui.showMessage(activity, "Could not launch app.");
                }
            } else {
                // Not installed: reset any progress made so far
                if (data.getCompletedDays() > 0) {
                    // Cancel backend progress
                    Api.bridge().create(Request.class)
                            .resetWebTaskProgress(data.getId(), User.tok(activity))
                            .enqueue(new Callback<DefResponse>() {
                                // Both callbacks are empty, so the local reset below happens
                                // whatever the server answers.
                                @Override
                                public void onResponse(Call<DefResponse> call, Response<DefResponse> response) {
                                }

                                @Override
                                public void onFailure(Call<DefResponse> call, Throwable t) {
                                }
                            });

                    // Reset local progress
                    data.setCompletedDays(0);
                    // Clearing the date together with the counter lets the row pass today's check
                    // at once.
                    data.setLastCompletedAt("");
                    adapter.notifyItemChanged(posi);
                    Ui.showMessage(activity, "Progress reset because app was uninstalled.");
                }

                // Open browser/store
                if (!android.text.TextUtils.isEmpty(data.getFallbackUrl())) {
                    // A fallback URL wins over the store link. This path starts no countdown, so
                    // returning from it credits nothing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getFallbackUrl()));
                        startActivity(intent);
                    } catch (Exception e) {
                        Ui.showMessage(activity, "Invalid Fallback URL");
                    }
                } else {
                    try {
                        // If no app handles the market link, the row's url is opened instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
                        startActivity(intent);
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
                    }
                }
            }
        } else if (data.getBrowser() == 0) {
            // Browser 0: the visit happens inside PlayTimeActivity, which gets the url, the id,
            // the timer as a string and type web; no countdown runs here.
            Intent intent = new Intent(activity, PlayTimeActivity.class);
            intent.putExtra("url", data.getUrl());
            intent.putExtra("id", data.getId());
            intent.putExtra("time", String.valueOf(data.getTimer()));
            intent.putExtra("type", "web");
            startActivity(intent);
        } else if (data.getBrowser() == 1) {
            // Browser 1: timing starts, then the url opens in a custom tab with a hiding URL bar
            // and the primary colour.
            startTime = System.currentTimeMillis();
            startTimer();
            isInExternalTab = true;
            builder = new CustomTabsIntent.Builder();
            builder.setUrlBarHidingEnabled(true);
            builder.setToolbarColor(activity.getResources().getColor(R.color.colorPrimary));

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setData(Uri.parse(data.getUrl()));

            startActivity(customTabsIntent.intent);
        } else {
            // Any other browser value: timing starts and the url goes to whatever app handles it.
            startTime = System.currentTimeMillis();
            startTimer();
            isInExternalTab = true;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
        }
    }

    /**
     * Keeps the item: it adds one completed day and stamps today, so openTask refuses the task
     * until the next local day. posi is bounds-checked first.
     */
    public final void markDayCompleted() {

        if (posi < itemList.size()) {
            DataItem item = itemList.get(posi);

            // Manual progress update to reflect visual change immediately
            int currentDays = item.getCompletedDays();
            // Example: completedDays 1 becomes 2; with totalDays 3, the next long enough visit
            // then gives 2 + 1, not below 3, and goes through the claim dialog.
            item.setCompletedDays(currentDays + 1);

            // Simple date format for local tracking (yyyy-MM-dd)
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
            // Same pattern and default locale as the check in openTask, so its prefix match sees
            // this value as today.
            item.setLastCompletedAt(sdf.format(new java.util.Date()));

            adapter.notifyItemChanged(posi);
            // Cleared so a removal flagged earlier does not drop the row just updated.
            removeItem = false;
        }
    }


    /**
     * Turns the no-result view into a message: true gives the task-limit title, text and image,
     * and false gives the empty-list ones. Its button closes the screen.
     */
    public final void showAlertLabel(boolean limitReached) {
        bind.noResultView.setVisibility(View.VISIBLE);
        bind.noResultView.show();

        bind.noResultView.setTitle(getString(limitReached ? R.string.task_limit_title : R.string.no_task_title));
        bind.noResultView.setSubtitle(getString(limitReached ? R.string.task_limit_completed_msg : R.string.no_task_msg));
        bind.noResultView.setImage(limitReached ? R.drawable.ic_task_limit_completed : R.drawable.ic_empty_pag);

        bind.noResultView.setButtonText(getString(R.string.explore_more_tasks));
        bind.noResultView.setOnButtonClickListener(() -> {
            finish();
        });
    }


    /**
     * Cancels any previous countdown so only one runs, and resets the finish flag before starting.
     * Example: timer 30 gives a 30,000 ms countdown that ticks once per second.
     */
    public final void startTimer() {
        isTimerFinish = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new MyCountDownTimer(timer * 1000L, 1000, new MyCountDownTimer.Listener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, e.g. 29,500 ms gives 29.
                playTime = (int) (millisUntilFinished / 1000);
                System.out.println("timer_running__ " + playTime);
            }

            @Override
            public void onFinish() {
                // Loading the ad on finish lets it be ready for the claim dialog in onResume.
                adsManager.loadAd();
                isTimerFinish = true;
            }
        });
        countDownTimer.start();
    }

    /**
     * Runs the inherited back behaviour that the onBackPressed override replaces;
     * callSuperBackPressed reaches it from outside.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
