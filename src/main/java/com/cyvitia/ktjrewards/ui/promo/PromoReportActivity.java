/*
 * Shows performance figures for one promoted ad, picked by the id, country, adType and title
 * intent extras. onCreate builds three lists, each with its own PromoReportAdapter mode, then
 * enqueues two Retrofit requests. One fills the recent-users list and hides its card when that
 * list is empty or the request fails. The other fills the all-time and today lists and sets the
 * today, yesterday and click counts.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.adapter.PromoReportAdapter;
import com.cyvitia.ktjrewards.ads.BannerAdManager;
import com.cyvitia.ktjrewards.databinding.ActivityPromoReportBinding;
import com.cyvitia.ktjrewards.model.AdReportCallback;
import com.cyvitia.ktjrewards.services.Request;
import com.cyvitia.ktjrewards.ui.InsetsListener;
import com.techappinnovation.lib.req.Api;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoReportActivity extends AppCompatActivity {
    /**
     * This is the adapter mode for the all-time list; the today and users lists use modes 1 and 2.
     */
    public static final int DEFAULT_TYPE = 0;
    ActivityPromoReportBinding bind;
    Activity activity;
    List<AdReportCallback.DataItem> adReportList;
    PromoReportAdapter adapter;
    PromoReportAdapter adapterToday;
    PromoReportAdapter adapterUsers;
    List<AdReportCallback.DataItem> reportToday;
    List<AdReportCallback.DataItem> userList = new ArrayList<>();
    String id;
    /**
     * onCreate overwrites this with the "country" extra, which is null when the extra is absent.
     */
    String all_country = "0";
    String adType;

    public static void invokeSuperOnBackPressed(PromoReportActivity activity) {
        // Lets the dispatcher reach the private super call once the back ad is closed or fails.
        activity.callSuperOnBackPressed();
    }

    // Shows the back ad first; the screen is left once the ad is closed or fails.
    @Override
    public final void onBackPressed() {
        App.getGlobalAdsManager(activity).showBackAd(activity, new PromoCallbackDispatcher(this, PromoCallbackDispatcher.BACK_AD_CALLBACK));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        bind = ActivityPromoReportBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(bind.getRoot(), new InsetsListener(15));
        bind.layoutTool.title.setText(getString(R.string.ad_perfomance));
        // This is assigned before the adapters and layout managers below, which take it as their
        // context.
        activity = this;
        BannerAdManager.loadBanner(this, bind.ad.banner, bind.ad.lytImage, bind.ad.imageBanner);
        all_country = getIntent().getStringExtra("country");
        id = getIntent().getStringExtra("id");
        adType = getIntent().getStringExtra("adType");
        bind.tvTitle.setText(getIntent().getStringExtra("title"));
        // Only the adType values INT, VID and BNR show the click card; the extra must be present,
        // because equals is called on it.
        if (adType.equals("INT") || adType.equals("VID") || adType.equals("BNR")) {
            bind.cvClick.setVisibility(View.VISIBLE);
        }

        adReportList = new ArrayList<>();
        bind.rvAll.setLayoutManager(new LinearLayoutManager(activity));
        // The lists passed here are later filled in place with addAll and then
        // notifyDataSetChanged, and are never replaced.
        adapter = new PromoReportAdapter(activity, adReportList, DEFAULT_TYPE);
        bind.rvAll.setAdapter(adapter);

        reportToday = new ArrayList<>();
        bind.rvToday.setLayoutManager(new LinearLayoutManager(activity));
        adapterToday = new PromoReportAdapter(activity, reportToday, 1);
        bind.rvToday.setAdapter(adapterToday);

        adapterUsers = new PromoReportAdapter(activity, userList, 2);
        bind.rvUsers.setLayoutManager(new LinearLayoutManager(activity));
        bind.rvUsers.setAdapter(adapterUsers);

        // Both requests are enqueued back to back and may finish in either order; this one touches
        // only userList, adapterUsers and cvRecentUsers.
        Api.bridge().create(Request.class).getPromoReportUsers(id).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<AdReportCallback> call, Response<AdReportCallback> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A null or empty data list hides the card the same way an unsuccessful
                    // response does.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        userList.addAll(response.body().getData());
                        adapterUsers.notifyDataSetChanged();
                        bind.cvRecentUsers.setVisibility(View.VISIBLE);
                    } else {
                        bind.cvRecentUsers.setVisibility(View.GONE);
                    }
                } else {
                    bind.cvRecentUsers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AdReportCallback> call, Throwable t) {
                bind.cvRecentUsers.setVisibility(View.GONE);
            }
        });
        Api.bridge().create(Request.class).getAdReport(id, all_country).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<AdReportCallback> call, Response<AdReportCallback> response) {
                // Both progress bars are hidden whatever the outcome, before the body is checked.
                bind.pb.setVisibility(View.GONE);
                bind.pb1.setVisibility(View.GONE);
                // An unsuccessful response or a null body leaves the lists and counts untouched
                // and shows no empty-state view, unlike onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    // getData() feeds the all-time list and noData2, and getTodayData() feeds
                    // today's list and noData1.
                    if (response.body().getData().isEmpty()) {
                        bind.noData2.setVisibility(View.VISIBLE);
                    } else {
                        // Rows are appended before the RecyclerView is made visible and the
                        // adapter is notified.
                        adReportList.addAll(response.body().getData());
                        bind.rvAll.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    if (response.body().getTodayData().isEmpty()) {
                        bind.noData1.setVisibility(View.VISIBLE);
                    } else {
                        reportToday.addAll(response.body().getTodayData());
                        bind.rvToday.setVisibility(View.VISIBLE);
                        adapterToday.notifyDataSetChanged();
                    }
                    // Counts come from getToday(), getYesterday() and getClicks(), set as text.
                    bind.todayCount.setText(response.body().getToday());
                    bind.yesterdayCount.setText(response.body().getYesterday());
                    bind.clickCount.setText(response.body().getClicks());
                }
            }

            @Override
            public void onFailure(Call<AdReportCallback> call, Throwable t) {
                bind.pb.setVisibility(View.GONE);
                bind.pb1.setVisibility(View.GONE);
                // On a failed call both empty-state views are shown, since neither list can be
                // filled.
                bind.noData1.setVisibility(View.VISIBLE);
                bind.noData2.setVisibility(View.VISIBLE);
            }
        });
        // The toolbar back button is handled by PromoActivityClickListener with type 2, not by
        // onBackPressed directly.
        bind.layoutTool.back.setOnClickListener(new PromoActivityClickListener(this, 2));
    }

    private void callSuperOnBackPressed() {
        // Skips the back-ad step in onBackPressed and performs the platform's own back navigation.
        super.onBackPressed();
    }
}
