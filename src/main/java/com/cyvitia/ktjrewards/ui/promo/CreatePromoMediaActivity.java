/*
 * Base of the banner, ad and interstitial create screens. onCreate binds the layout, loads the
 * countries for the promotion type and sets up the list of selected countries. Countries are
 * picked through CountrySelectDialogFragment, which calls back onCountrySelected, and
 * recalculateTotals keeps sum up to date. onSubmitClick checks the form against sum and the stored
 * diamond count, reads the picked file into a multipart part and sends createAd. showAlert reports
 * failed checks and the server's reply, and on success it returns to ChoosePromoActivity.
 * Subclasses must call super.onCreate before they touch bind or mediaPicker, because both are
 * created there.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.adapter.SelectedCountryAdapter;
import com.cyvitia.ktjrewards.databinding.ActivityCreatePromoMediaBinding;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the banner, ad and interstitial create screens share: title and link, a picked image (or,
 * where the screen offers it, a video), target countries with their totals, and createAd with
 * the file. Country rules run through the predicates the screen names.
 */
public abstract class CreatePromoMediaActivity extends AppCompatActivity implements OnCountrySelectedListener {
    /**
     * Set to this in onCreate; the anonymous callbacks and the static handlers use it as their
     * context.
     */
    Activity activity;
    ActivityCreatePromoMediaBinding bind;
    /**
     * Passed to the adapter, which shows it; each change here is followed by a notify call and by
     * recalculateTotals.
     */
    final List<CountrySelection> selectedCountries = new ArrayList<>();
    /**
     * Filled once from getPromoCountry; the add button stays disabled until then.
     */
    final List<Country> allCountries = new ArrayList<>();
    SelectedCountryAdapter adapter;
    /**
     * The picked file, and whether the picker asks for an image (else a video).
     */
    Uri mediaUri;
    boolean imageMode = true;
    ActivityResultLauncher<String> mediaPicker;
    /**
     * Diamond cost of the current selection, rebuilt by recalculateTotals; onSubmitClick compares
     * it with the balance.
     */
    private int sum = 0;
    /**
     * Promotion type sent to getPromoCountry and written into the ad object, for example "BNR".
     */
    private final String type;
    private final int title;
    private final int allRule;
    private final int allSelectedRule;
    private final int codeRule;

    /**
     * allRule and allSelectedRule are CountryFilterPredicate types (the picker check and the
     * add check), codeRule a CountryCodePredicate type (the duplicate check).
     */
    protected CreatePromoMediaActivity(String type, int title, int allRule, int allSelectedRule, int codeRule) {
        this.type = type;
        this.title = title;
        this.allRule = allRule;
        this.allSelectedRule = allSelectedRule;
        this.codeRule = codeRule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCreatePromoMediaBinding.inflate(getLayoutInflater());
        Ui.setupWindow(this);
        setContentView(bind.getRoot());
        activity = this;
        bind.toolbar.title.setText(title);
        // Shows the stored diamond count; a successful createAd replaces it with the figure the
        // server returns.
        bind.coins.setText(String.valueOf(App.getInstance().getDiamond()));
        // Registered in onCreate, as the Activity Result API requires. A cancelled pick gives null
        // and keeps the current file.
        mediaPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) handleImageUri(uri, imageMode);
        });

        // Countries load first; without them the screen closes.
        bind.btnAddCountry.setEnabled(false);
        // Shown with no message until the country call returns; both outcomes dismiss it.
        LoadingDialog.show(activity, null);
        Api.bridge().create(com.cyvitia.ktjrewards.services.Request.class).getPromoCountry(type).enqueue(new Callback<AdvCallback>() {
            @Override
            public void onResponse(@NonNull Call<AdvCallback> call, @NonNull Response<AdvCallback> response) {
                LoadingDialog.dismiss(activity);
                // An empty country list fails just as an error status or a missing body does; for
                // example, a 200 reply with zero countries closes the screen.
                if (response.isSuccessful() && response.body() != null && response.body().getCountries().size() > 0) {
                    allCountries.clear();
                    allCountries.addAll(response.body().getCountries());
                    bind.btnAddCountry.setEnabled(true);
                } else {
                    Toast.makeText(activity, "No Country Available", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdvCallback> call, @NonNull Throwable t) {
                LoadingDialog.dismiss(activity);
                finish();
            }
        });

        // Removals and list changes reported by the adapter both rerun the totals, which keeps sum
        // in step with the list.
        adapter = new SelectedCountryAdapter(selectedCountries, new SelectedCountryAdapter.OnRemoveListener() {
            @Override
            public void onItemRemoved(CountrySelection item) {
                recalculateTotals();
            }

            @Override
            public void onListChanged() {
                recalculateTotals();
            }
        });
        bind.rvSelected.setLayoutManager(new LinearLayoutManager(this));
        bind.rvSelected.setNestedScrollingEnabled(false);
        bind.rvSelected.setAdapter(adapter);
    }

    /**
     * While "all" is selected the picker stays closed.
     */
    public static void onCountriesClick(CreatePromoMediaActivity activity) {
        // allRule comes from the subclass constructor: 0 for the banner and ad screens, 6 for the
        // interstitial screen.
        if (activity.selectedCountries.stream().anyMatch(new CountryFilterPredicate(activity.allRule))) {
            activity.showAlert(activity.getString(R.string.remove_all_country), false);
        } else {
            // Passes the full country list and this activity as listener, so a tap comes back to
            // onCountrySelected.
            new CountrySelectDialogFragment(activity.allCountries, activity).show(activity.getSupportFragmentManager(), "CountrySelectDialog");
        }
    }

    /**
     * "all" replaces every selection, other countries are refused while it is there, and a
     * country already in the list is ignored.
     */
    @Override
    public final void onCountrySelected(@NonNull Country c) {
        // Lowercased once, so "ALL" or "All" is treated as "all", and the duplicate predicate
        // receives the lowercased code.
        String code = c.getCode().toLowerCase();
        if ("all".equals(code)) {
            // Clearing first leaves "all" as the only row; notifyDataSetChanged then redraws the
            // whole list.
            selectedCountries.clear();
            selectedCountries.add(new CountrySelection(c, 0));
            adapter.notifyDataSetChanged();
        } else if (selectedCountries.stream().anyMatch(new CountryFilterPredicate(allSelectedRule))) {
            Toast.makeText(this, "Cannot add more when All Countries is selected", Toast.LENGTH_SHORT).show();
            return;
        } else if (selectedCountries.stream().noneMatch(new CountryCodePredicate(code, codeRule))) {
            selectedCountries.add(new CountrySelection(c, 0));
            adapter.notifyItemInserted(selectedCountries.size() - 1);
        }
        recalculateTotals();
    }

    /**
     * Rebuilds both totals from scratch by summing each selection's cost and needed views; for
     * example, costs of 50 and 30 give a sum of 80, and an empty list shows 0 and 0.
     */
    public final void recalculateTotals() {
        sum = 0;
        int totalView = 0;
        for (CountrySelection selection : selectedCountries) {
            sum += selection.getTotalCost();
            totalView += selection.getViewNeed();
        }
        bind.tvTotalView.setText(String.valueOf(totalView));
        bind.tvGrandTotal.setText(String.valueOf(sum));
    }

    /**
     * Keeps the picked file: an image is shown, a video is named.
     */
    public final void handleImageUri(Uri uri, boolean image) {
        // Stored first, whatever the kind; onSubmitClick later reads the file from this URI.
        mediaUri = uri;
        if (image) {
            bind.image.setImageURI(uri);
            bind.attachment.setText("");
        } else {
            bind.image.setImageDrawable(null);
            // The URI's last path segment is shown as the name, and the same text is later used as
            // the upload's file name.
            bind.attachment.setText(uri.getLastPathSegment());
        }
    }

    /**
     * Checks run in the YouTube screen's order; only the first failure is reported.
     */
    public static void onSubmitClick(CreatePromoMediaActivity activity) {
        // Checks run in this order: title, link, file, countries, balance. For example, with no
        // title and no file, only the title message appears.
        if (TextUtils.isEmpty(activity.bind.postTitle.getText())) {
            Ui.showMessage(activity, activity.getString(R.string.enter_ad_title));
        } else if (TextUtils.isEmpty(activity.bind.etlink.getText())) {
            Ui.showMessage(activity, activity.getString(R.string.enter) + " " + activity.getString(R.string.website_url));
        } else if (activity.mediaUri == null) {
            activity.showAlert(activity.getString(R.string.select_file_msg), false);
        } else if (activity.selectedCountries.size() == 0) {
            activity.showAlert(activity.getString(R.string.target_country_hint), false);
        } else if (App.getInstance().getDiamond() < activity.sum) {
            activity.showAlert(activity.getString(R.string.insufficient_diamond), false);
        } else {
            MultipartBody.Part file;
            // The whole file is read into memory; try-with-resources closes the stream whether the
            // read succeeds or fails.
            try (InputStream in = activity.getContentResolver().openInputStream(activity.mediaUri)) {
                String mime = activity.getContentResolver().getType(activity.mediaUri);
                RequestBody body = RequestBody.create(MediaType.parse(mime == null ? (activity.imageMode ? "image/*" : "video/*") : mime), in.readAllBytes());
                file = MultipartBody.Part.createFormData("image", activity.mediaUri.getLastPathSegment(), body);
            } catch (IOException | RuntimeException e) {
                activity.showAlert(activity.getString(R.string.select_file_msg), false);
                return;
            }
            LoadingDialog.show(activity, activity.getString(R.string.processing_ad));
            List<CountryImpression> countries = new ArrayList<>();
            for (CountrySelection selection : activity.selectedCountries) {
                // Each row is sent as its code and needed views only; the cost is not sent.
                countries.add(new CountryImpression(selection.getCountry().getCode(), selection.getViewNeed()));
            }
            // The ad object is built from the stored preferences, the type, and the typed title
            // and link; the three trailing arguments are null for these screens.
            String ad = GetNet.getAdObject(App.getInstance().getSharedPref(), activity.type, EditTextReader.read(activity.bind.postTitle),
                    EditTextReader.read(activity.bind.etlink), null, null, null);
            Api.bridge().create(Request.class).createAd(ad, file, new Gson().toJson(countries), "a").enqueue(new Callback<DefResponse>() {
                @Override
                public void onResponse(@NonNull Call<DefResponse> call, @NonNull Response<DefResponse> response) {
                    LoadingDialog.dismiss(activity);
                    DefResponse reply = response.body();
                    // An error status or an empty body only dismisses the loading dialog; no alert
                    // appears.
                    if (!response.isSuccessful() || reply == null) return;
                    // Only status "201" counts as success: it updates the stored diamond and
                    // wallet values and the shown count, and makes the alert a success alert.
                    if ("201".equals(reply.getStatus())) {
                        App.getInstance().updateDiamond(reply.getDiamond());
                        App.getInstance().updateWallet(reply.getBalance());
                        activity.bind.coins.setText(reply.getDiamond());
                    }
                    activity.showAlert(reply.getMessage(), "201".equals(reply.getStatus()));
                }

                @Override
                public void onFailure(@NonNull Call<DefResponse> call, @NonNull Throwable t) {
                    LoadingDialog.dismiss(activity);
                    activity.showAlert(Utility.apiResponseError(t), false);
                }
            });
        }
    }

    /**
     * On success either button returns to ChoosePromoActivity.
     */
    public final void showAlert(String message, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("title", message);
        // Without "type", AlertFragment shows its oops look.
        if (success) bundle.putString("type", "success");
        DialogFragment dialog = AlertFragment.newInstance(bundle, new BtnListener() {
            @Override
            public void onClick() {
                onClose();
            }

            @Override
            public void onClose() {
                if (success) {
                    Intent intent = new Intent(activity, ChoosePromoActivity.class);
                    // CLEAR_TOP brings back an existing ChoosePromoActivity and closes the screens
                    // above it; finish then removes this one as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    Ui.applyTransition(activity);
                    finish();
                }
            }
        });
        // Back and outside taps do not dismiss it, so one of the two buttons always runs.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "my_dialog");
    }

    /**
     * Switches between an image (true) and a video; a file picked for the other kind is dropped.
     */
    final void chooseMediaKind(boolean image) {
        imageMode = image;
        // Dropping the URI keeps a file of the old kind from being sent as the new kind; for
        // example, switching from image to video after picking a photo leaves no file.
        mediaUri = null;
        bind.image.setImageDrawable(null);
        bind.attachment.setText("");
    }

    /**
     * Shows the image/video choice of a screen that offers one.
     */
    final void showOptions() {
        bind.layoutOptions.setVisibility(View.VISIBLE);
        // Marks the image option because imageMode starts as true; callers set the option
        // listeners afterwards.
        bind.optionImage.setSelected(true);
    }
}
