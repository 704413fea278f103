/*
 * Runs a screen for creating a promotion from a reel link: the user enters a title, a link and a
 * watch time per view, and picks target countries before submitting. onCreate fetches the country
 * list and per-minute coin rate for "insta" and closes the screen if that fails or returns no
 * countries. The verify button hands the link to VideoVerifyCallback, which sets isVideoVerified
 * and videoID through the static helpers. Country picks, adapter changes and watch-time edits all
 * call updateTotals, which rebuilds sum. submitAd checks the inputs against that sum and the
 * diamond balance, then posts the ad with a JSON list of per-country view counts.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.adapter.SelectedCountryAdapter;
import com.cyvitia.ktjrewards.databinding.ActivityCreatePromoInstaBinding;
import com.cyvitia.ktjrewards.listener.BtnListener;
import com.cyvitia.ktjrewards.listener.OnCountrySelectedListener;
import com.cyvitia.ktjrewards.ui.EditTextReader;
import com.cyvitia.ktjrewards.ui.fragdialog.AlertFragment;
import com.cyvitia.ktjrewards.ui.fragdialog.CountrySelectDialogFragment;
import com.cyvitia.ktjrewards.util.LoadingDialog;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.auth.GetNet;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.Request;
import com.techappinnovation.lib.req.call.AdvCallback;
import com.techappinnovation.lib.req.call.Country;
import com.techappinnovation.lib.req.call.CountryImpression;
import com.techappinnovation.lib.req.call.CountrySelection;
import com.techappinnovation.lib.req.call.DefResponse;
import com.techappinnovation.lib.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePromoInstaActivity extends AppCompatActivity implements OnCountrySelectedListener { // Interface for country selection
    public static final int ZERO = 0;
    // UI binding and adapter variables
    ActivityCreatePromoInstaBinding bind; // ViewBinding instance for layout access
    /**
     * Assigned in onCreate and used as the Context by the network callbacks and static helpers, so
     * it is null before onCreate runs.
     */
    Activity activity;  // Reference to the current activity
    /**
     * Created in onCreate and passed to the adapter. onCountrySelected keeps it either free of
     * "all" or holding that single entry, because it clears the list before adding "all" and
     * refuses other codes while "all" is present.
     */
    List<CountrySelection> selectedCountries;   // List of selected countries

    private SelectedCountryAdapter adapter; // Adapter for RecyclerView
    /**
     * Filled from the getPromoCountry response and handed to CountrySelectDialogFragment as the
     * choices.
     */
    private List<Country> allCountries = new ArrayList<>(); // All available countries
    // Variables to store advertisement totals and video data
    private int sum = 0; // Total cost
    private int totalView = 0; // Total views
    private String videoID; // Store the video ID
    /**
     * Stays 0 until the country request succeeds, so totals computed earlier add nothing for watch
     * time.
     */
    private int perMinuteCoin; // Coin per minute
    /**
     * Set only through markVideoVerified and cleared by resetVideoUrl. submitAd needs both this
     * flag and a non-null videoID.
     */
    private boolean isVideoVerified = false;
    private String oldVideo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCreatePromoInstaBinding.inflate(getLayoutInflater());
        Ui.setupWindow(this);
        setContentView(bind.getRoot());
        activity = this;

        bind.coins.setText(String.valueOf(App.getInstance().getDiamond()));
        bind.buyDiamond.setOnClickListener(v -> Ui.openBuyDiamond(this));

        // Every branch of the callback below dismisses this dialog.
        LoadingDialog.show(getApplicationContext(), null);
        // Retrofit delivers this callback on the main thread after onCreate returns. So the button
        // is already disabled further down, and it is re-enabled only on success here.
        Api.bridge().create(com.cyvitia.ktjrewards.services.Request.class).getPromoCountry("insta").enqueue(new Callback<AdvCallback>() {
            @Override
            public void onResponse(@NonNull Call<AdvCallback> call, @NonNull Response<AdvCallback> response) {
                LoadingDialog.dismiss(activity.getApplicationContext());
                // An unsuccessful response, a null body or an empty country list all show a toast
                // and close the screen.
                if (response.isSuccessful() && response.body() != null && response.body().getCountries().size() > 0) {
                    getAllCountries(CreatePromoInstaActivity.this).clear();
                    getAllCountries(CreatePromoInstaActivity.this).addAll(response.body().getCountries());
                    setPerMinuteCoin(CreatePromoInstaActivity.this, response.body().getCoin());
                    // Replaces the "{charge}" placeholder with the rate, so a coin value of 5 puts
                    // "5" in the note.
                    bind.tvWatchTimeNote.setText(getString(R.string.yt_watchtime_note).replace("{charge}", getPerMinuteCoin(CreatePromoInstaActivity.this) + ""));
                    bind.btnAddCountry.setEnabled(true);
                } else {
                    Toast.makeText(activity, "No Country Available", Toast.LENGTH_SHORT).show();
                    LoadingDialog.dismiss(activity.getApplicationContext());
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdvCallback> call, @NonNull Throwable throwable) {
                LoadingDialog.dismiss(activity.getApplicationContext());
                finish();
            }
        });

        selectedCountries = new ArrayList<>();
        // Initialize adapter and set up RecyclerView
        adapter = new SelectedCountryAdapter(selectedCountries, new SelectedCountryAdapter.OnRemoveListener() {
            @Override
            public void onItemRemoved(CountrySelection selection) {
                // Removing the "all" entry lets the user pick individual countries again.
                if ("all".equalsIgnoreCase(selection.getCountry().getCode())) {
                    bind.btnAddCountry.setEnabled(true);
                }
                System.out.println("come_____ onItemRemoved");
                updateTotals();
            }

            @Override
            public void onListChanged() {
                updateTotals();
            }
        });
        // Nested scrolling is off and auto-measure is on, so the list is sized to its contents
        // inside the scrolling parent. The layout manager set here is what makes requireNonNull
        // pass.
        bind.rvSelected.setLayoutManager(new LinearLayoutManager(this));
        bind.rvSelected.setNestedScrollingEnabled(false);
        bind.rvSelected.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = bind.rvSelected.getLayoutManager();
        Objects.requireNonNull(layoutManager).setAutoMeasureEnabled(true);
        bind.rvSelected.setAdapter(adapter);

        bind.watchTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text recomputes, so clearing the field leaves the last totals on
                // screen until another change calls updateTotals.
                if (!TextUtils.isEmpty(s)) {
                    updateTotals();
                }
            }
        });

        // Event listeners for the video, country, create and back buttons
        bind.verifyVideo.setOnClickListener(v -> {
            // Links containing "url=" or "note=r" are rejected before the general URL check, with
            // the same message as an invalid link.
            if (EditTextReader.read(bind.etlink).contains("url=") || EditTextReader.read(bind.etlink).contains("note=r"))
                showAlert(getString(R.string.enter) + " " + getString(R.string.valid) + " " + getString(R.string.insta_reel_url), false);
            else if (Utility.isValidInstaVideoUrl(EditTextReader.read(bind.etlink))) {
                LoadingDialog.show(getApplicationContext(), getString(R.string.verifying));
                // The shared prefs and the link go to getInstaVideoData. VideoVerifyCallback
                // applies the result to this activity.
                Api.bridge().create(Request.class).getInstaVideoData(App.getInstance().getSharedPref(), EditTextReader.read(bind.etlink))
                        .enqueue(new VideoVerifyCallback(this));
            } else {
                showAlert(getString(R.string.enter) + " " + getString(R.string.valid) + " " + getString(R.string.insta_reel_url), false);
            }
        });
        // Delete and edit both return to an empty, unverified link field.
        bind.vidDelete.setOnClickListener(v -> resetVideoUrl(this));
        bind.vidEdit.setOnClickListener(v -> resetVideoUrl(this));
        // Stays disabled until the country request succeeds.
        bind.btnAddCountry.setEnabled(false);
        bind.btnAddCountry.setOnClickListener(v -> openCountrySelector(this));
        bind.create.setOnClickListener(v -> submitAd(this));
        bind.toolbar.back.setOnClickListener(v -> finish());
    }

    // Method to submit the ad
    public static void submitAd(CreatePromoInstaActivity activity) {
        if (TextUtils.isEmpty(activity.bind.postTitle.getText())) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter_ad_title));
        } else if (TextUtils.isEmpty(activity.bind.watchTime.getText())) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter) + " " + activity.getString(R.string.watch_time_per_view));
        } else if (activity.videoID == null || !activity.isVideoVerified) {
            activity.showAlert(activity.getString(R.string.video_verify_msg), false);
        } else if (activity.selectedCountries.size() == 0) {
            activity.showAlert(activity.getString(R.string.target_country_hint), false);
        } else if (App.getInstance().getDiamond() < activity.sum) {
            activity.showAlert(activity.getString(R.string.insufficient_diamond), false);
        } else {
            LoadingDialog.show(activity.activity, activity.getString(R.string.processing_ad));
            List<CountryImpression> countryNeeds = new ArrayList<>();
            for (CountrySelection item : activity.selectedCountries) {
                countryNeeds.add(new CountryImpression(item.getCountry().getCode(), item.getViewNeed()));
            }
            String jsonData = new Gson().toJson(countryNeeds);
            String adObject = GetNet.getAdObject(App.getInstance().getSharedPref(), "insta", EditTextReader.read(activity.bind.postTitle), EditTextReader.read(activity.bind.etlink), EditTextReader.read(activity.bind.watchTime), activity.videoID, null);
            Api.bridge().create(Request.class).createAd(adObject, null, jsonData, "a").enqueue(new Callback<DefResponse>() {
                @Override
                public void onResponse(Call<DefResponse> call, Response<DefResponse> response) {
                    try {
                        LoadingDialog.dismiss(activity.activity);
                        if (response.isSuccessful() && response.body() != null) {
                            // Status "201" stores the returned diamond and wallet values and shows
                            // a success alert that leaves the screen. Every other status shows the
                            // server message as a failure. An unsuccessful response or a null body
                            // only dismisses the loading dialog.
                            if (response.body().getStatus().equals("201")) {
                                App.getInstance().updateDiamond(response.body().getDiamond());
                                App.getInstance().updateWallet(response.body().getBalance());
                                activity.bind.coins.setText(response.body().getDiamond());
                                activity.showAlert(response.body().getMessage(), true);
                            } else if (response.body().getStatus().equals("202")) {
                                activity.showAlert(response.body().getMessage(), false);
                            } else {
                                activity.showAlert(response.body().getMessage(), false);
                            }
                        }
                    } catch (Exception e) {
                        // A null status makes equals throw, and that or any other exception here
                        // lands on the generic error alert.
                        activity.showAlert(activity.getString(R.string.error_occurred), false);
                    }
                }

                @Override
                public void onFailure(Call<DefResponse> call, Throwable t) {
                    LoadingDialog.dismiss(activity.activity);
                    System.out.println("create_ad___ onFailure  " + t.getLocalizedMessage());
                    activity.showAlert(Utility.apiResponseError(t), false);
                }
            });
        }
    }

    // Method to open the country selector dialog
    public static void openCountrySelector(CreatePromoInstaActivity activity) {
        // While "all" is selected the dialog does not open, and the user must remove that entry
        // first.
        if (activity.selectedCountries.stream().anyMatch(selection -> "all".equalsIgnoreCase(selection.getCountry().getCode()))) {
            activity.showAlert(activity.getString(R.string.remove_all_country), false);
        } else {
            // Open CountrySelectDialog with listener
            CountrySelectDialogFragment dialog = new CountrySelectDialogFragment(activity.allCountries, activity);
            dialog.show(activity.getSupportFragmentManager(), "CountrySelectDialog");
        }
    }

    // Method to show success or failure alerts
    public final void showAlert(String message, boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putString("title", message);
        if (isSuccess) {
            bundle.putString("type", "success");
        }
        DialogFragment dialog = AlertFragment.newInstance(bundle, new BtnListener() {
            @Override
            public void onClick() {
                // Only a success alert navigates: it opens ChoosePromoActivity and finishes this
                // screen. A failure alert leaves the user here to correct the inputs.
                if (isSuccess) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    // CLEAR_TOP brings an existing ChoosePromoActivity in the task to the front
                    // and removes the activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }

            @Override
            public void onClose() {
                if (isSuccess) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "my_dialog");
    }

    // Method to handle country selection
    @Override
    public void onCountrySelected(@NonNull Country selectedCountry) {
        // Lowercasing makes the duplicate and "all" checks case-insensitive.
        String code = selectedCountry.getCode().toLowerCase();

        if ("all".equals(code)) {
            selectedCountries.clear();
            // Choosing "all" replaces the whole list with one entry whose view count starts at 0,
            // so notifyDataSetChanged is used instead of a per-item notify.
            selectedCountries.add(new CountrySelection(selectedCountry, 0));
            adapter.notifyDataSetChanged();
        } else {
            if (selectedCountries.stream().anyMatch(selection -> "all".equalsIgnoreCase(selection.getCountry().getCode()))) {
                // The early return skips updateTotals, since nothing changed.
                Toast.makeText(this, "Cannot add more when All Countries is selected", Toast.LENGTH_SHORT).show();
                return;
            } else if (!selectedCountries.stream().anyMatch(selection -> selection.getCountry().getCode().toLowerCase().equals(code))) {
                selectedCountries.add(new CountrySelection(selectedCountry, 0));
                adapter.notifyItemInserted(selectedCountries.size() - 1);
            }
        }
        System.out.println("come_____ onCountrySelected");
        updateTotals();
    }

    // Method to calculate and update totals in the UI
    public final void updateTotals() {
        sum = 0;
        totalView = 0;
        for (CountrySelection item : selectedCountries) {
            // For example, entries costing 200 and 300 with 100 and 50 views give sum 500 and
            // totalView 150.
            sum += item.getTotalCost();
            totalView += item.getViewNeed();
        }
        // Calculate additional cost based on watch time
        String watchTimeText = bind.watchTime.getText().toString();
        // Empty text counts as 0. Text that is not a valid int makes parseInt throw
        // NumberFormatException.
        int watchTimeInput = TextUtils.isEmpty(watchTimeText) ? 0 : Integer.parseInt(watchTimeText);
        bind.tvTotalView.setText(String.valueOf(totalView));
        // This shows the country cost before any watch-time charge is added.
        bind.tvTotalViewCost.setText(String.valueOf(sum));
        int watchTimeCost = 0;
        // At 1 minute or less nothing is added, and tvTotalTime shows 0.
        if (watchTimeInput > 1) {
            // The first minute is free. With a watch time of 3 and a rate of 5, the charge is
            // (3-1)*5 = 10, so a country cost of 500 gives a grand total of 510.
            watchTimeCost = watchTimeInput - 1;
            sum += watchTimeCost * perMinuteCoin;
        }
        bind.tvTotalTime.setText(String.valueOf(watchTimeCost * perMinuteCoin));
        bind.tvGrandTotal.setText(String.valueOf(sum));
    }

    // Method to clear the video URL and reset associated views
    public static void resetVideoUrl(CreatePromoInstaActivity activity) {
        activity.bind.etlink.setText("");
        activity.isVideoVerified = false;
        activity.videoID = null; // Clear video ID
        activity.bind.lytThumbnail.setVisibility(View.GONE);
        activity.bind.lytVideoUrl.setVisibility(View.VISIBLE);
    }

    /**
     * These static accessors let the anonymous callbacks and VideoVerifyCallback reach the private
     * fields. The raw List is cleared and refilled in place by the country callback.
     */
    public static List getAllCountries(CreatePromoInstaActivity instance) {
        return instance.allCountries;
    }

    public static int getPerMinuteCoin(CreatePromoInstaActivity instance) {
        return instance.perMinuteCoin;
    }

    /**
     * Called only from VideoVerifyCallback when the response status is "201".
     */
    public static void markVideoVerified(CreatePromoInstaActivity instance) {
        instance.isVideoVerified = true;
    }

    public static void setPerMinuteCoin(CreatePromoInstaActivity instance, int data) {
        instance.perMinuteCoin = data;
    }

    public static void setVideoID(CreatePromoInstaActivity instance, String data) {
        instance.videoID = data;
    }
}
