/*
 * Routes clicks on the banner-ad creation screen to one action chosen by the type. Type 0 opens
 * the diamond store, 1 picks an image, 2 runs the countries handler and 3 runs the submit handler,
 * while any other value acts as a back press. Image picking goes through a storage-permission
 * check on older releases and straight to the picker on newer ones.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.cyvitia.ktjrewards.ui.DiamondStoreActivity;
import com.cyvitia.ktjrewards.util.Ui;

public final class CreatePromoBannerClickListener implements View.OnClickListener {
    public final int type;
    public final CreatePromoBannerAdActivity activity;

    public CreatePromoBannerClickListener(CreatePromoBannerAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                activity.startActivity(new Intent(activity.activity, DiamondStoreActivity.class));
                Ui.applyTransition(activity.activity);
            }
            case 1 -> {
                // Storage permission is only requested up to Android 12L.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // The outcome of the READ_EXTERNAL_STORAGE request goes to RlOpenPickFile,
                    // which is built with this screen.
                    Dexter.withContext(activity)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new CreatePromoBannerAdActivity.RlOpenPickFile(activity))
                            .check();
                } else {
                    // From API 33 on, the picker opens without asking for any storage permission.
                    activity.openImagePicker();
                }
            }
            case 2 -> {
                CreatePromoBannerAdActivity.onCountriesClick(activity);
            }
            case 3 -> {
                CreatePromoBannerAdActivity.onSubmitClick(activity);
            }
            default -> {
                activity.onBackPressed();
            }
        }
    }

}
