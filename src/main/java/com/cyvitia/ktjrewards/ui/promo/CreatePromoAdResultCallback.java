/*
 * Receives activity results for the ad-creation screen and passes any picked URI to
 * handleImageUri, with the type choosing how the raw result is read. Type 0 and the default take a
 * bare Uri. Types 1 and 2 unwrap an ActivityResult and need RESULT_OK, a non-null Intent and a
 * non-null data URI. Type 3 hands the whole ActivityResult to handleActivityResult. The flag
 * passed on is true for types 0 and 2, and false for type 1 and the default.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreatePromoAdResultCallback implements ActivityResultCallback {
    public final int type;
    public final CreatePromoAdActivity activity;

    public CreatePromoAdResultCallback(CreatePromoAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Each branch casts the result, so the type must match what the launcher delivers; a
        // mismatch throws ClassCastException.
        switch (type) {
            case 0 -> {
                Uri imageUri = (Uri) result;
                if (imageUri != null) {
                    activity.handleImageUri(imageUri, true);
                }
            }
            case 1 -> {
                final var result1 = (ActivityResult) result;
                if (result1.getResultCode() == Activity.RESULT_OK && result1.getData() != null) {
                    Uri selectedAttachmentUri = result1.getData().getData();
                    if (selectedAttachmentUri != null)
                        activity.handleImageUri(selectedAttachmentUri, false);
                }
            }
            case 2 -> {
                final var result1 = (ActivityResult) result;
                if (result1.getResultCode() == Activity.RESULT_OK && result1.getData() != null) {
                    Uri selectedImageUri = result1.getData().getData();
                    if (selectedImageUri != null)
                        activity.handleImageUri(selectedImageUri, true);
                }
            }
            case 3 -> CreatePromoAdActivity.handleActivityResult(activity, (ActivityResult) result);
            default -> {
                Uri attachmentUri = (Uri) result;
                if (attachmentUri != null) {
                    activity.handleImageUri(attachmentUri, false);
                }
            }
        }
    }
}
