/*
 * Robolectric tests of the three media promotion screens built on CreatePromoMediaActivity:
 * banner, ad and interstitial. create supplies a 2×2 PNG through the picker result, picks
 * countries 1 and 2, sets 10 views for each and sets a link. It then checks the missing-title
 * toast, creates the promotion, and confirms through the backend that diamonds were charged, the
 * promotion is listed with its type, title and country, and the upload matches byte for byte.
 * allCountriesRule tests the country list on its own.
 */
package com.cyvitia.ktjrewards.ui.promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.BackendTest;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.model.PromoCallback;
import com.cyvitia.ktjrewards.services.Request;
import com.techappinnovation.lib.AppConfig;
import com.techappinnovation.lib.req.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

public class CreatePromoMediaTest extends BackendTest {

    /** The banner screen creates a BNR promotion. */
    @Test
    public void bannerCreatesPromotion() throws Exception {
        create(open(CreatePromoBannerAdActivity.class), "BNR");
    }

    /** The ad screen's options switch the picker to video and back; it creates a VID promotion. */
    @Test
    public void adSwitchesMediaAndCreatesPromotion() throws Exception {
        CreatePromoAdActivity a = open(CreatePromoAdActivity.class);
        a.bind.optionVideo.performClick();
        assertTrue(a.bind.optionVideo.isSelected() && !a.bind.optionImage.isSelected());
        a.bind.pickMedia.performClick();
        assertEquals("video/*", shadowOf(a).getNextStartedActivityForResult().intent.getType());
        a.bind.optionImage.performClick();
        create(a, "VID");
    }

    /** The interstitial marks the clicked option; it creates an INT promotion. */
    @Test
    public void interstitialMarksOptionAndCreatesPromotion() throws Exception {
        CreatePromoInterAdActivity a = open(CreatePromoInterAdActivity.class);
        a.bind.optionVideo.performClick();
        assertTrue(a.bind.optionVideo.isSelected() && !a.bind.optionImage.isSelected());
        a.bind.optionImage.performClick();
        // The two options exclude each other in both directions.
        assertTrue(a.bind.optionImage.isSelected() && !a.bind.optionVideo.isSelected());
        create(a, "INT");
    }

    /** On the interstitial a country is taken once, "all" replaces the rest, refuses more and keeps the picker closed. */
    @Test
    public void allCountriesRule() {
        CreatePromoInterAdActivity a = open(CreatePromoInterAdActivity.class);
        pick(a, 1);
        // Picking the same country twice keeps a single entry.
        pick(a, 1);
        assertEquals(1, a.selectedCountries.size());
        // Row 0 is the "all" entry, as the code check below confirms. Picking it replaces the
        // earlier country, so the size stays 1.
        pick(a, 0);
        // Called directly, bypassing the dialog, to hit the refusal that applies while "all" is
        // chosen.
        a.onCountrySelected(a.allCountries.get(2));
        assertEquals("Cannot add more when All Countries is selected", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.selectedCountries.size());
        assertEquals("all", a.selectedCountries.get(0).getCountry().getCode());
        // With "all" chosen, the add button opens a DialogFragment tagged "my_dialog" with the
        // remove-all title instead of the country list.
        a.bind.btnAddCountry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("my_dialog");
        assertEquals(a.getString(R.string.remove_all_country), d.requireArguments().getString("title"));
    }

    private static <T extends CreatePromoMediaActivity> T open(Class<T> c) {
        // Every test starts only after the add-country button has enabled.
        T a = Robolectric.buildActivity(c).setup().get();
        waitFor(a.bind.btnAddCountry::isEnabled);
        return a;
    }

    private static void pick(CreatePromoMediaActivity a, int i) {
        a.bind.btnAddCountry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void create(CreatePromoMediaActivity a, String type) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Image type 1 is TYPE_INT_RGB, and the encoded PNG bytes are kept for the final
        // comparison.
        ImageIO.write(new BufferedImage(2, 2, 1), "png", png);
        Uri u = Uri.parse("content://x/a.png");
        // Serves those bytes under the content Uri, so the screen can read the picked file through
        // its ContentResolver.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(u, () -> new ByteArrayInputStream(png.toByteArray()));
        a.bind.pickMedia.performClick();
        ShadowActivity s = shadowOf(a);
        Intent pick = s.getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // Hands the Uri back as a successful pick result.
        s.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(u));
        pick(a, 1);
        pick(a, 2);
        // rvSelected holds one row per chosen country, here two, and each gets 10 views.
        for (int i = 0; i < 2; i++) {
            ((EditText) a.bind.rvSelected.getChildAt(i).findViewById(R.id.etViewNeed)).setText("10");
        }
        a.bind.etlink.setText("https://x.example");
        a.bind.create.performClick();
        // The title is still empty, so create is refused with a toast before any request is sent.
        assertEquals(a.getString(R.string.enter_ad_title), ShadowToast.getTextOfLatestToast());
        a.bind.postTitle.setText("T");
        a.bind.create.performClick();
        // Seeded 500 minus the expected 430 means 70 diamonds charged. The test polls until the
        // wallet shows that value.
        waitFor(() -> App.getInstance().getDiamond() == 430);
        // Reads the list back synchronously with execute and expects the new promotion to come
        // first.
        PromoCallback p = Api.bridge().create(Request.class).getMyPromotion("demo-token", "all").execute().body().get(0);
        // Compares type, title and country as one string, e.g. "BNR" + "T" + "0" gives "BNRT0".
        assertEquals(type + "T0", p.getType() + p.getTitle() + p.getCountry());
        // The file the backend stored under uploads/ads must match the picked PNG byte for byte.
        assertArrayEquals(png.toByteArray(), new URL(AppConfig.baseUrl + "uploads/ads/p5.png").openStream().readAllBytes());
    }
}
