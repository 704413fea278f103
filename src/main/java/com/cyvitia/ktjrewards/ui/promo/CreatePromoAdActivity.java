/*
 * Create screen for ad promotions, where the user chooses an image or a video file. It registers
 * four pickers and wires each control to a CreatePromoAdClickListener or a
 * PromoOptionClickListener by index. requestImagePick picks the launcher by Android version and by
 * imageMode. handleActivityResult keeps a picked file only when the picker returned OK with a URI.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cyvitia.ktjrewards.R;

/**
 * Creates an ad promotion (type VID) whose file is an image or a video, as the option says.
 */
public class CreatePromoAdActivity extends CreatePromoMediaActivity {
    private ActivityResultLauncher<String> imagePicker;
    private ActivityResultLauncher<String> attachmentPicker;
    private ActivityResultLauncher<Intent> imageResult;
    private ActivityResultLauncher<Intent> attachmentResult;

    public CreatePromoAdActivity() {
        // Country rules: CountryFilterPredicate 0 for the picker check, 1 for the add check, and
        // CountryCodePredicate 0 for duplicates, the same values the banner screen uses.
        super("VID", R.string.promo_ad, 0, 1, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four launchers are registered in onCreate, before the activity starts, as the
        // Activity Result API requires; each result callback gets its own index.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CreatePromoAdResultCallback(this, 0));
        attachmentResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreatePromoAdResultCallback(this, 1));
        imageResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreatePromoAdResultCallback(this, 2));
        attachmentPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CreatePromoAdResultCallback(this, 4));
        // Shows the image/video choice with the image option marked, which matches imageMode
        // starting as true.
        showOptions();
        bind.optionImage.setOnClickListener(new PromoOptionClickListener(this, true, 0));
        bind.optionVideo.setOnClickListener(new PromoOptionClickListener(this, false, 0));
        bind.buyDiamond.setOnClickListener(new CreatePromoAdClickListener(this, 0));
        bind.pickMedia.setOnClickListener(new CreatePromoAdClickListener(this, 1));
        bind.image.setOnClickListener(new CreatePromoAdClickListener(this, 2));
        bind.btnAddCountry.setOnClickListener(new CreatePromoAdClickListener(this, 3));
        bind.create.setOnClickListener(new CreatePromoAdClickListener(this, 4));
        bind.toolbar.back.setOnClickListener(new CreatePromoAdClickListener(this, 5));
    }

    /**
     * The photo picker's GetContent from Android 13, a GET_CONTENT intent before it.
     */
    public final void requestImagePick() {
        String mime = imageMode ? "image/*" : "video/*";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (imageMode ? imagePicker : attachmentPicker).launch(mime);
        } else {
            (imageMode ? imageResult : attachmentResult).launch(new Intent(Intent.ACTION_GET_CONTENT).setType(mime));
        }
    }

    /**
     * A picked file for the current option.
     */
    public static void handleActivityResult(CreatePromoAdActivity activity, ActivityResult result) {
        // A cancelled pick may carry no Intent, so the data is read null-safely before the result
        // code is checked.
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
            activity.handleImageUri(uri, activity.imageMode);
        }
    }

    /**
     * true asks for an image, false for a video; a file picked for the other option is dropped.
     */
    public static void onOptionClick(CreatePromoAdActivity activity, boolean enabled) {
        // Clears any picked file first, then marks exactly one of the two options as selected.
        activity.chooseMediaKind(enabled);
        activity.bind.optionImage.setSelected(enabled);
        activity.bind.optionVideo.setSelected(!enabled);
    }
}
