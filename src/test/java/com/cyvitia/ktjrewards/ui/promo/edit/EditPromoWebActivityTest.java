/*
 * Edits web promotion p2 in its editor, opened with the same prefilled extras the list passes. The
 * backend is read back through stored() to see which fields an update really saved. A Play Store
 * link shows and sends the day count and fallback fields; any other link hides them and leaves
 * them unsent.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.services.Request;
import com.cyvitia.ktjrewards.ui.promo.ChoosePromoActivity;
import com.cyvitia.ktjrewards.ui.promo.PromoTest;
import com.techappinnovation.lib.req.Api;

import org.junit.Before;
import org.junit.Test;

public class EditPromoWebActivityTest extends PromoTest {
    @Before
    public void openP2() {
        // These extras match p2 as the list passes them to this editor.
        open(EditPromoWebActivity.class, "id", "p2", "title", "My Game", "subtitle", "S", "total_days", "3",
                "url", "https://play.google.com/store/apps/details?id=com.partner.game", "fallback_url", "https://partner.example/get");
    }

    /**
     * Fetches the demo token's web promotions synchronously and takes the first, which is p2 in
     * the seeded data, formatted as "title days fallback".
     */
    private static String stored() throws Exception {
        var p = Api.bridge().create(Request.class).getMyPromotion("demo-token", "web").execute().body().get(0);
        return p.getTitle() + " " + p.getTotalDays() + " " + p.getFallbackUrl();
    }

    /** A Play Store link shows its prefilled fields, verifies and stores them. */
    @Test
    public void updatesPlayStorePromotion() throws Exception {
        // With a Play Store app link, the title and days are prefilled and the fallback field is
        // shown.
        assertEquals("My Game 3 " + View.VISIBLE, text(R.id.post_title) + " " + text(R.id.et_total_days) + " " + view(R.id.et_fallback).getVisibility());
        click(R.id.btn_verify);
        // The icon fetch answers later, so the test polls for its success toast.
        waitFor(() -> "\u2714 App Icon Fetched Successfully!".equals(toast()));
        set(R.id.post_title, "New");
        set(R.id.et_total_days, "5");
        set(R.id.et_fallback, "https://f.example/");
        click(R.id.create);
        assertEquals("Promotion updated", alert());
        started(ChoosePromoActivity.class);
        // The backend now holds all three edited values.
        assertEquals("New 5 https://f.example/", stored());
    }

    /** Other links: verify says no, fields hide, are not sent; empty subtitle refused. */
    @Test
    public void otherLinksAndEmptyField() throws Exception {
        set(R.id.etlink, "https://play.google.com/store/search?q=x");
        click(R.id.btn_verify);
        // A Play Store link that is not an app details page fails verification.
        waitFor(() -> "Not a valid Play Store URL".equals(toast()));
        set(R.id.etlink, "https://site.example/");
        // A non-Play Store link hides the days field.
        assertEquals(View.GONE, view(R.id.et_total_days).getVisibility());
        set(R.id.et_total_days, "9");
        set(R.id.subtitle, "");
        click(R.id.create);
        // The subtitle check blocks the update even though the days field holds "9".
        assertEquals("Enter Subtitle", toast());
        set(R.id.subtitle, "Sub");
        click(R.id.create);
        assertEquals("Promotion updated", alert());
        // The stored days and fallback are unchanged, so the hidden fields' values were not sent.
        assertEquals("My Game 3 https://partner.example/get", stored());
    }
}
