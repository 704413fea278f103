/*
 * Create screen for banner promotions, image only: the media choice stays hidden and the picker
 * always asks for images. Its controls go to CreatePromoBannerClickListener by index.
 * RlOpenPickFile is a Dexter callback that opens the picker only when every requested permission
 * is granted.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.os.Bundle;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.util.Ui;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Creates a banner promotion (type BNR) from a picked image.
 */
public class CreatePromoBannerAdActivity extends CreatePromoMediaActivity {
    public CreatePromoBannerAdActivity() {
        // Same country rules as the ad screen: filter types 0 and 1, code type 0.
        super("BNR", R.string.promo_banner, 0, 1, 0);
    }

    /**
     * Opens the picker once storage may be read.
     */
    public static final class RlOpenPickFile implements MultiplePermissionsListener {
        final CreatePromoBannerAdActivity activity;

        public RlOpenPickFile(CreatePromoBannerAdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                activity.openImagePicker();
            } else {
                // A single denied permission is enough to show the storage message instead of
                // opening the picker.
                Ui.showMessage(activity, activity.getString(R.string.storage_permission_msg));
            }
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Asks again without showing a rationale first.
            token.continuePermissionRequest();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind.buyDiamond.setOnClickListener(new CreatePromoBannerClickListener(this, 0));
        bind.pickMedia.setOnClickListener(new CreatePromoBannerClickListener(this, 1));
        bind.btnAddCountry.setOnClickListener(new CreatePromoBannerClickListener(this, 2));
        bind.create.setOnClickListener(new CreatePromoBannerClickListener(this, 3));
        bind.toolbar.back.setOnClickListener(new CreatePromoBannerClickListener(this, 4));
    }

    public final void openImagePicker() {
        // Uses the shared GetContent launcher; imageMode is never changed on this screen and stays
        // true, so the callback keeps the result as an image.
        mediaPicker.launch("image/*");
    }
}
