/*
 * Runs the screen where a user sets up a paid promotion for a YouTube video. The user enters a
 * title, description, watch time and link, then picks target countries and submits. onCreate binds
 * every layout view by hand and requests the country list and the per-minute charge;
 * PromoCountryCallback fills allCountries and perMinuteCoin and enables the add-country button, or
 * closes the screen. Country picks arrive through onCountrySelected into selectedCountries, and
 * changes to that list or to the watch time call recalculateTotals, which refreshes sum and
 * totalView. submitAd validates the form, checks sum against the cached diamond balance and sends
 * the ad; CreateAdCallback reports the result through showAlert, which returns to
 * ChoosePromoActivity on success.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.adapter.SelectedCountryAdapter;
import com.cyvitia.ktjrewards.databinding.ActivityCreatePromoYtVideoBinding;
import com.cyvitia.ktjrewards.databinding.ToolbarBinding;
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

/**
 * The static helpers take the activity as an argument and reach its package-private fields
 * directly. The two nested callbacks hold an explicit reference to it, so they can update its
 * views when a request completes.
 */
public class CreatePromoYTVideoActivity extends AppCompatActivity implements OnCountrySelectedListener {
    /**
     * Set to this in onCreate only after every view is bound. The static helpers, the dialogs and
     * both callbacks use this field, so none of them may run before onCreate assigns it.
     */
    Activity activity;
    ActivityCreatePromoYtVideoBinding bind;
    /**
     * Holds the chosen target countries, each with its own view count. It is created in onCreate,
     * handed to the adapter, and read by recalculateTotals and submitAd.
     */
    List<CountrySelection> selectedCountries;
    public static final int DEFAULT_VALUE = 0;
    private String videoID;

    private List<Country> allCountries = new ArrayList<>();
    /**
     * Grand total in diamonds from the last recalculateTotals call. It is the country costs plus
     * the watch-time charge, and submitAd compares it with the balance.
     */
    private int sum = 0;
    private int totalView = 0;
    /**
     * isVideoVerified and videoID are set and cleared together by verifyVideo and clearVideo.
     * submitAd refuses to send unless both show a verified video.
     */
    private boolean isVideoVerified = false;
    private String oldVideo = null;
    private SelectedCountryAdapter adapter;

    /**
     * Stays 0 until PromoCountryCallback stores the server's charge. Until then, recalculateTotals
     * adds nothing for watch time.
     */
    private int perMinuteCoin;

    public static void verifyVideo(CreatePromoYTVideoActivity activity) {
        // Trimmed text from the link field. An empty or blank value only shows a message, and no
        // loading dialog is opened.
        String youtubeUrl = activity.bind.etlink.getText().toString().trim();
        if (TextUtils.isEmpty(youtubeUrl)) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter) + " " + activity.getString(R.string.youtube_videourl));
            return;
        }

        LoadingDialog.show(activity.activity.getApplicationContext(), activity.getString(R.string.verifying));
        // The check is local: a non-null ID longer than 10 characters counts as verified. For
        // example, a URL whose extracted ID has 11 characters passes, while a null result or a
        // 10-character ID takes the else branch.
        activity.videoID = Utility.extractYoutubeId(youtubeUrl);

        if (activity.videoID != null && activity.videoID.length() > 10) {
            activity.isVideoVerified = true;
            // Hides the URL input and shows the thumbnail card instead. clearVideo reverses this
            // swap.
            activity.bind.lytVideoUrl.setVisibility(View.GONE);
            activity.bind.lytThumbnail.setVisibility(View.VISIBLE);
            // Builds the thumbnail address from the extracted ID, and Glide loads the image into
            // the card asynchronously.
            String thumbnail = "https://img.youtube.com/vi/" + activity.videoID + "/mqdefault.jpg";
            Glide.with(activity.activity).load(thumbnail).into(activity.bind.videoThumbnail);
            LoadingDialog.dismiss(activity.activity.getApplicationContext());
        } else {
            // The loading dialog is dismissed before the alert on both branches, so it never stays
            // open behind the message.
            LoadingDialog.dismiss(activity.activity.getApplicationContext());
            activity.showAlert(activity.getString(R.string.enter) + " " + activity.getString(R.string.valid) + " " + activity.getString(R.string.youtube_videourl), false);
        }
    }

    public static void clearVideo(CreatePromoYTVideoActivity activity) {
        // Resets both the text and the verification state, because submitAd checks videoID and
        // isVideoVerified separately.
        activity.bind.etlink.setText("");
        activity.isVideoVerified = false;
        activity.videoID = null;
        activity.bind.lytThumbnail.setVisibility(View.GONE);
        activity.bind.lytVideoUrl.setVisibility(View.VISIBLE);
    }

    public static void openCountryPicker(CreatePromoYTVideoActivity activity) {
        // Refuses to open the picker while any selected entry matches CountryFilterPredicate(10),
        // and tells the user to remove that selection first.
        if (activity.selectedCountries.stream().anyMatch(new CountryFilterPredicate(10))) {
            activity.showAlert(activity.getString(R.string.remove_all_country), false);
        } else {
            // The dialog receives allCountries, which stays empty until PromoCountryCallback fills
            // it. It receives this activity as its listener, so a pick comes back through
            // onCountrySelected.
            new CountrySelectDialogFragment(activity.allCountries, activity).show(activity.getSupportFragmentManager(), "CountrySelectDialog");
        }
    }

    public static void submitAd(CreatePromoYTVideoActivity activity) {
        // Checks run in a fixed order: title, description, watch time, verified video, at least
        // one country, then balance. Only the first failing check shows its message, and nothing
        // is sent.
        if (TextUtils.isEmpty(activity.bind.postTitle.getText())) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter_ad_title));
        } else if (TextUtils.isEmpty(activity.bind.postDesc.getText())) {
            Ui.showMessage(activity.activity, activity.getString(R.string.enter_ad_description));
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
            List<CountryImpression> newList = new ArrayList<>();
            // Reduces each selection to its country code and its requested view count before
            // serialising the list.
            for (CountrySelection countryImpression : activity.selectedCountries) {
                newList.add(new CountryImpression(countryImpression.getCountry().getCode(), countryImpression.getViewNeed()));
            }
            // Gson turns the list into a JSON array string, which is sent as a separate argument
            // next to the ad object.
            String countryList = new Gson().toJson(newList);
            // Builds the ad payload from the stored shared preferences, the type "yt_vid" and the
            // trimmed title, link, watch time and description. The final argument is null.
            String adObject = GetNet.getAdObject(App.getInstance().getSharedPref(), "yt_vid", EditTextReader.read(activity.bind.postTitle), EditTextReader.read(activity.bind.etlink), EditTextReader.read(activity.bind.watchTime), EditTextReader.read(activity.bind.postDesc), null);
            // CreateAdCallback dismisses the loading dialog and shows the result.
            Api.bridge().create(Request.class)
                    .createAd(adObject, null, countryList, "a")
                    .enqueue(new CreateAdCallback(activity));
        }
    }

    /**
     * Returns the field itself, not a copy. PromoCountryCallback clears and refills this
     * same list.
     */
    public static List<Country> getAllCountries(CreatePromoYTVideoActivity activity) {
        return activity.allCountries;
    }

    /**
     * Static accessors so that PromoCountryCallback can read and write the private field.
     */
    public static int getPerMinuteCoin(CreatePromoYTVideoActivity activity) {
        return activity.perMinuteCoin;
    }

    public static void setPerMinuteCoin(CreatePromoYTVideoActivity activity, int perMinuteCoin) {
        activity.perMinuteCoin = perMinuteCoin;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. The view lookups below replace the generated
        // inflate call.
        View root = getLayoutInflater().inflate(R.layout.activity_create_promo_yt_video, null, false);
        int id;
        // Every view of the layout is required; the first missing one is reported below
        missingView:
        {
            // Each step stores the resource ID in id before its lookup, so when a break happens id
            // still names the view that was not found.
            id = R.id.btnAddCountry;
            Button btnAddCountry = ViewBindings.findChildViewById(root, id);
            if (btnAddCountry == null) break missingView;
            id = R.id.buy_diamond;
            AppCompatButton buyDiamond = ViewBindings.findChildViewById(root, id);
            if (buyDiamond == null) break missingView;
            id = R.id.coins;
            TextView coins = ViewBindings.findChildViewById(root, id);
            if (coins == null) break missingView;
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) break missingView;
            id = R.id.create;
            AppCompatButton create = ViewBindings.findChildViewById(root, id);
            if (create == null) break missingView;
            id = R.id.enter_your_;
            TextView enterYour = ViewBindings.findChildViewById(root, id);
            if (enterYour == null) break missingView;
            id = R.id.enter_your_title;
            TextView enterYourTitle = ViewBindings.findChildViewById(root, id);
            if (enterYourTitle == null) break missingView;
            id = R.id.etViewNeed;
            TextView etViewNeed = ViewBindings.findChildViewById(root, id);
            if (etViewNeed == null) break missingView;
            id = R.id.etlink;
            EditText etlink = ViewBindings.findChildViewById(root, id);
            if (etlink == null) break missingView;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) break missingView;
            id = R.id.layout_apinfo;
            LinearLayout layoutApinfo = ViewBindings.findChildViewById(root, id);
            if (layoutApinfo == null) break missingView;
            id = R.id.layout_coin;
            LinearLayout layoutCoin = ViewBindings.findChildViewById(root, id);
            if (layoutCoin == null) break missingView;
            id = R.id.lyt_thumbnail;
            CardView lytThumbnail = ViewBindings.findChildViewById(root, id);
            if (lytThumbnail == null) break missingView;
            id = R.id.lyt_video_url;
            RelativeLayout lytVideoUrl = ViewBindings.findChildViewById(root, id);
            if (lytVideoUrl == null) break missingView;
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(root, id);
            if (msg == null) break missingView;
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(root, id);
            if (name == null) break missingView;
            id = R.id.post_desc;
            EditText postDesc = ViewBindings.findChildViewById(root, id);
            if (postDesc == null) break missingView;
            id = R.id.post_title;
            EditText postTitle = ViewBindings.findChildViewById(root, id);
            if (postTitle == null) break missingView;
            id = R.id.rvSelected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(root, id);
            if (rvSelected == null) break missingView;
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missingView;
            // The toolbar is an included layout. It gets its own binding, which provides
            // bind.toolbar.back for the back handler further down.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(root, id);
            if (tv1 == null) break missingView;
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(root, id);
            if (tv2 == null) break missingView;
            id = R.id.tv21;
            TextView tv21 = ViewBindings.findChildViewById(root, id);
            if (tv21 == null) break missingView;
            id = R.id.tvCountryName;
            TextView tvCountryName = ViewBindings.findChildViewById(root, id);
            if (tvCountryName == null) break missingView;
            id = R.id.tvGrandTotal;
            TextView tvGrandTotal = ViewBindings.findChildViewById(root, id);
            if (tvGrandTotal == null) break missingView;
            id = R.id.tvPricePerView;
            TextView tvPricePerView = ViewBindings.findChildViewById(root, id);
            if (tvPricePerView == null) break missingView;
            id = R.id.tvTotalCost;
            TextView tvTotalCost = ViewBindings.findChildViewById(root, id);
            if (tvTotalCost == null) break missingView;
            id = R.id.tvTotal_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(root, id);
            if (tvTotalTime == null) break missingView;
            id = R.id.tvTotalView;
            TextView tvTotalView = ViewBindings.findChildViewById(root, id);
            if (tvTotalView == null) break missingView;
            id = R.id.tvTotalViewCost;
            TextView tvTotalViewCost = ViewBindings.findChildViewById(root, id);
            if (tvTotalViewCost == null) break missingView;
            id = R.id.tv_watch_time_note;
            TextView tvWatchTimeNote = ViewBindings.findChildViewById(root, id);
            if (tvWatchTimeNote == null) break missingView;
            id = R.id.verify_video;
            AppCompatButton verifyVideo = ViewBindings.findChildViewById(root, id);
            if (verifyVideo == null) break missingView;
            id = R.id.vid_delete;
            ImageView vidDelete = ViewBindings.findChildViewById(root, id);
            if (vidDelete == null) break missingView;
            id = R.id.vid_edit;
            ImageView vidEdit = ViewBindings.findChildViewById(root, id);
            if (vidEdit == null) break missingView;
            id = R.id.video_thumbnail;
            ImageView videoThumbnail = ViewBindings.findChildViewById(root, id);
            if (videoThumbnail == null) break missingView;
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(root, id);
            if (view1 == null) break missingView;
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(root, id);
            if (view2 == null) break missingView;
            id = R.id.watch_time;
            EditText watchTime = ViewBindings.findChildViewById(root, id);
            if (watchTime == null) break missingView;

            // The arguments must follow the order of the binding constructor's parameters. The
            // root is cast to RelativeLayout, so a different root type throws ClassCastException
            // here.
            bind = new ActivityCreatePromoYtVideoBinding((RelativeLayout) root,
                    btnAddCountry, buyDiamond, coins, container,
                    create, enterYour, enterYourTitle, etViewNeed, etlink,
                    icon, layoutApinfo, layoutCoin, lytThumbnail, lytVideoUrl,
                    msg, name, postDesc, postTitle, rvSelected,
                    toolbarBinding, tv1, tv2, tv21, tvCountryName,
                    tvGrandTotal, tvPricePerView, tvTotalCost, tvTotalTime, tvTotalView,
                    tvTotalViewCost, tvWatchTimeNote, verifyVideo, vidDelete, vidEdit,
                    videoThumbnail, view1, view2, watchTime);
            // The window is set up before setContentView, and activity is assigned right after it,
            // before any dialog or request uses activity.
            Ui.setupWindow(this);
            setContentView(bind.getRoot());
            activity = this;

            // Shows the balance cached in App. CreateAdCallback updates it after a
            // successful submit.
            bind.coins.setText(String.valueOf(App.getInstance().getDiamond()));
            bind.buyDiamond.setOnClickListener(new ActivityClickListener(this, 0));

            // Loads the countries and per-minute charge. The add-country button stays disabled
            // until PromoCountryCallback enables it on success.
            LoadingDialog.show(activity.getApplicationContext(), null);
            // Retrofit on Android delivers this callback on the main thread after onCreate
            // returns, so selectedCountries and the adapter below are ready by the time it runs.
            Api.bridge().create(com.cyvitia.ktjrewards.services.Request.class)
                    .getPromoCountry("yt_vid")
                    .enqueue(new PromoCountryCallback(this));

            selectedCountries = new ArrayList<>();
            // The remove listener keeps the add button and the totals in step with the list.
            // Removing the "all" entry, matched case-insensitively, re-enables the add button.
            adapter = new SelectedCountryAdapter(selectedCountries, new SelectedCountryAdapter.OnRemoveListener() {
                @Override
                public void onItemRemoved(CountrySelection item) {
                    if ("all".equalsIgnoreCase(item.getCountry().getCode())) {
                        bind.btnAddCountry.setEnabled(true);
                    }
                    System.out.println("come_____ onItemRemoved");
                    recalculateTotals();
                }

                @Override
                public void onListChanged() {
                    recalculateTotals();
                }
            });

            // Nested scrolling is off and auto-measure is on, so the list grows with its items
            // instead of scrolling on its own.
            bind.rvSelected.setLayoutManager(new LinearLayoutManager(this));
            bind.rvSelected.setNestedScrollingEnabled(false);
            bind.rvSelected.setHasFixedSize(false);
            Objects.requireNonNull(bind.rvSelected.getLayoutManager()).setAutoMeasureEnabled(true);
            bind.rvSelected.setAdapter(adapter);

            // Only afterTextChanged does any work, and only for non-empty text. Emptying the field
            // leaves the totals shown as they were.
            bind.watchTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        recalculateTotals();
                    }
                }
            });

            // Each button gets an ActivityClickListener whose second argument picks the action it
            // runs.
            bind.verifyVideo.setOnClickListener(new ActivityClickListener(this, 2));
            bind.vidDelete.setOnClickListener(new ActivityClickListener(this, 3));
            bind.vidEdit.setOnClickListener(new ActivityClickListener(this, 1));
            // Disabled before the list arrives, so the picker cannot open with an empty country
            // list.
            bind.btnAddCountry.setEnabled(false);
            bind.btnAddCountry.setOnClickListener(new ActivityClickListener(this, 4));
            bind.create.setOnClickListener(new ActivityClickListener(this, 5));
            bind.toolbar.back.setOnClickListener(new ActivityClickListener(this, 6));
            // A successful bind leaves onCreate here. Only a break out of the labelled block
            // reaches the throw below.
            return;
        }
        // Turns the failed ID into its resource name for the exception message. Any missing view
        // stops the activity from starting.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCountrySelected(@NonNull Country c) {
        // Lowercased before comparison, so "ALL" and "All" both take the first branch, and
        // duplicate checks compare lowercased codes.
        String code = c.getCode().toLowerCase();

        if ("all".equals(code)) {
            // Clear selection and keep only ALL
            selectedCountries.clear();
            // The "all" entry starts with 0 views, like every new selection. Its cost is added to
            // the totals later through the adapter.
            selectedCountries.add(new CountrySelection(c, 0));
            // The whole list was replaced, so a full refresh is used instead of an item
            // notification.
            adapter.notifyDataSetChanged();
        } else {
            // If ALL already selected, don't allow adding others
            if (selectedCountries.stream().anyMatch(new CountryFilterPredicate(11))) {
                Toast.makeText(this, "Cannot add more when All Countries is selected",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Check duplicate and add if not exists
            boolean exists = selectedCountries.stream()
                    .anyMatch(new CountryCodePredicate(code, 5));

            if (!exists) {
                selectedCountries.add(new CountrySelection(c, 0));
                // The new entry is always appended, so its position is the last index: with two
                // entries already present, index 2 is notified.
                adapter.notifyItemInserted(selectedCountries.size() - 1);
            }
        }

        System.out.println("come_____ onCountrySelected");
        recalculateTotals();
    }

    /**
     * Rebuilds the totals from scratch on every call, so adding, removing or re-picking a country
     * cannot leave stale amounts.
     */
    public final void recalculateTotals() {
        sum = 0;
        totalView = 0;
        for (CountrySelection countrySelection : selectedCountries) {
            // For example, entries costing 100 and 50 with 200 and 100 views give sum 150 and
            // totalView 300.
            sum = sum + countrySelection.getTotalCost();
            totalView = totalView + countrySelection.getViewNeed();
        }
        String watchTimeText = bind.watchTime.getText().toString();
        // Empty text counts as 0. Any other text must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        int watchTime = TextUtils.isEmpty(watchTimeText) ? 0 : Integer.parseInt(watchTimeText);

        bind.tvTotalView.setText(String.valueOf(totalView));
        // Shows the country cost before the watch-time charge is added, so this label and
        // tvGrandTotal can differ.
        bind.tvTotalViewCost.setText(String.valueOf(sum));

        // At 0 or 1 minute no charge is added, and tvTotalTime shows 0.
        if (watchTime > 1) {
            // The first minute is free. With watch time 3 and perMinuteCoin 5 there are 2
            // chargeable minutes, which adds 10: tvTotalTime shows 10 and the earlier sum of 150
            // becomes a grand total of 160.
            int chargeableMinute = watchTime - 1;
            sum += chargeableMinute * perMinuteCoin;
            bind.tvTotalTime.setText(String.valueOf(chargeableMinute * perMinuteCoin));
        } else {
            bind.tvTotalTime.setText("0");
        }
        bind.tvGrandTotal.setText(String.valueOf(sum));
    }

    /**
     * Only a success alert has the "type" key set. Without it, AlertFragment gets just the title.
     */
    public final void showAlert(String s, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("title", s);
        if (success) {
            bundle.putString("type", "success");
        }
        DialogFragment msgDialog = AlertFragment.newInstance(bundle, new BtnListener() {
            @Override
            public void onClick() {
                // On success, both the button and the close action lead back to
                // ChoosePromoActivity. On a failure alert neither does anything, so the user stays
                // on the form to correct it.
                if (success) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    // CLEAR_TOP removes the activities stacked above an existing
                    // ChoosePromoActivity, and finish() closes this screen as well.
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
        // The dialog cannot be dismissed with back or an outside tap, so it only closes through
        // the listener above.
        msgDialog.setCancelable(false);
        msgDialog.show(getSupportFragmentManager(), "my_dialog");
    }

    /**
     * Handles the create-ad reply. It always dismisses the loading dialog that submitAd opened,
     * then shows an alert.
     */
    static class CreateAdCallback implements Callback<DefResponse> {
        final CreatePromoYTVideoActivity outer;

        CreateAdCallback(CreatePromoYTVideoActivity activity) {
            this.outer = activity;
        }

        @Override
        public final void onFailure(@NonNull Call<DefResponse> call, @NonNull Throwable t) {
            LoadingDialog.dismiss(outer.activity);
            System.out.println("create_ad___ onFailure  " + t.getLocalizedMessage());
            // A network or conversion failure shows the message from Utility.apiResponseError and
            // leaves the form filled in.
            outer.showAlert(Utility.apiResponseError(t), false);
        }

        @Override
        public final void onResponse(@NonNull Call<DefResponse> call, @NonNull Response<DefResponse> response) {
            // Any exception thrown while reading the body, such as a null status, ends in the
            // generic error alert.
            try {
                LoadingDialog.dismiss(outer.activity);
                // Only a successful response with a body reaches the status checks. Otherwise the
                // dialog closes without an alert.
                if (response.isSuccessful() && response.body() != null) {
                    // Only status "201" counts as success: it stores the new diamond and wallet
                    // values in App, refreshes the balance label, and shows the alert that
                    // navigates away.
                    if (response.body().getStatus().equals("201")) {
                        App.getInstance().updateDiamond(response.body().getDiamond());
                        App.getInstance().updateWallet(response.body().getBalance());
                        outer.bind.coins.setText(response.body().getDiamond());
                        outer.showAlert(response.body().getMessage(), true);
                    } else if (response.body().getStatus().equals("202")){
                        outer.showAlert(response.body().getMessage(), false);
                    } else {
                        outer.showAlert(response.body().getMessage(), false);
                    }
                }
            } catch (Exception e) {
                outer.showAlert(outer.getString(R.string.error_occurred), false);
            }
        }
    }

    /**
     * Handles the country-list reply that onCreate requests. It either makes the screen usable or
     * closes it.
     */
    static class PromoCountryCallback implements Callback<AdvCallback> {
        final CreatePromoYTVideoActivity outer;

        PromoCountryCallback(CreatePromoYTVideoActivity activity) {
            this.outer = activity;
        }

        @Override
        public final void onFailure(@NonNull Call<AdvCallback> call, @NonNull Throwable t) {
            LoadingDialog.dismiss(outer.activity.getApplicationContext());
            // On a failed request the screen closes with no message.
            outer.finish();
        }

        @Override
        public final void onResponse(@NonNull Call<AdvCallback> call, @NonNull Response<AdvCallback> response) {
            LoadingDialog.dismiss(outer.activity.getApplicationContext());
            // Requires at least one country. A successful reply with an empty list is handled like
            // an error.
            if (response.isSuccessful() && response.body() != null && response.body().getCountries().size() > 0) {
                // Goes through getAllCountries, which returns the field itself, so the list is
                // cleared and refilled rather than replaced.
                CreatePromoYTVideoActivity.getAllCountries(outer).clear();
                CreatePromoYTVideoActivity.getAllCountries(outer).addAll(response.body().getCountries());
                CreatePromoYTVideoActivity.setPerMinuteCoin(outer, response.body().getCoin());
                // Fills the {charge} placeholder in the note with the stored per-minute charge.
                // For example, a charge of 5 replaces the placeholder with "5".
                outer.bind.tvWatchTimeNote.setText(outer.getString(R.string.yt_watchtime_note).replace("{charge}", CreatePromoYTVideoActivity.getPerMinuteCoin(outer) + ""));
                // Enabled only after the list and the charge are stored, so the picker and
                // recalculateTotals have the data they need.
                outer.bind.btnAddCountry.setEnabled(true);
            } else {
                // Any other reply shows a toast and closes the screen. The loading dialog is
                // dismissed again here before finishing.
                Toast.makeText(outer.activity, "No Country Available", Toast.LENGTH_SHORT).show();
                LoadingDialog.dismiss(outer.activity.getApplicationContext());
                outer.finish();
            }
        }
    }
}
