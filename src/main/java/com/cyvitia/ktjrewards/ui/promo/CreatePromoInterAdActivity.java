package com.cyvitia.ktjrewards.ui.promo;

import android.os.Bundle;
import android.view.View;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.util.Ui;
import com.techappinnovation.lib.req.call.CountrySelection;

/**
 * Creates an interstitial promotion (type INT) from an image or a video. Its country rules are
 * its own predicates (CountryFilterPredicate 6 and 7, CountryCodePredicate 3).
 */
public class CreatePromoInterAdActivity extends CreatePromoMediaActivity {
    public CreatePromoInterAdActivity() {
        super("INT", R.string.promo_inter, 6, 7, 3);
    }

    public static boolean isAllCountry(CountrySelection selection) {
        return "all".equalsIgnoreCase(selection.getCountry().getCode());
    }

    public static boolean isAllCountrySelected(CountrySelection selection) {
        return "all".equalsIgnoreCase(selection.getCountry().getCode());
    }

    public static boolean matchesCountryCode(String code, CountrySelection selection) {
        return selection.getCountry().getCode().equalsIgnoreCase(code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOptions();
        bind.optionImage.setOnClickListener(new PromoOptionClickListener(this, true, 1));
        bind.optionVideo.setOnClickListener(new PromoOptionClickListener(this, false, 1));
        bind.buyDiamond.setOnClickListener(v -> Ui.openBuyDiamond(this));
        bind.pickMedia.setOnClickListener(v -> mediaPicker.launch(imageMode ? "image/*" : "video/*"));
        bind.btnAddCountry.setOnClickListener(v -> onCountriesClick(this));
        bind.create.setOnClickListener(v -> onSubmitClick(this));
        bind.toolbar.back.setOnClickListener(v -> onBackPressed());
    }

    /**
     * true asks for an image, false for a video; the clicked option is marked and a file picked
     * for the other one is dropped.
     */
    public static void onOptionClick(CreatePromoInterAdActivity activity, boolean enabled, View view) {
        activity.chooseMediaKind(enabled);
        activity.bind.optionImage.setSelected(false);
        activity.bind.optionVideo.setSelected(false);
        view.setSelected(true);
    }
}
