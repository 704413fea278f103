/*
 * Drives the Instagram reel promotion screen through the PromoTest helpers. Create is refused
 * without a title, and a reel URL without a scheme is refused with an alert. A full URL shows the
 * thumbnail. A title, watch time, two countries and their views then give a total, and creating
 * the promotion charges that total in diamonds.
 */
package com.cyvitia.ktjrewards.ui.promo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;

import org.junit.Test;

public class CreatePromoInstaActivityTest extends PromoTest {
    /** Server-checked reel, two countries, 2 minutes create it; no title is refused. */
    @Test
    public void createsReelPromotion() {
        open(CreatePromoInstaActivity.class);
        // Nothing is touched until the add-country button is enabled.
        waitFor(() -> view(R.id.btnAddCountry).isEnabled());
        click(R.id.create);
        // With every field empty, the first refusal is about the missing title.
        assertEquals("Enter an ad title", toast());
        set(R.id.etlink, "instagram.com/reel/Cx9Zz");
        click(R.id.verify_video);
        assertEquals("Enter a valid Instagram reel URL", alert());
        set(R.id.etlink, "https://www.instagram.com/reel/Cx9Zz/");
        click(R.id.verify_video);
        waitFor(() -> view(R.id.lyt_thumbnail).getVisibility() == View.VISIBLE);
        set(R.id.post_title, "Dance");
        set(R.id.watch_time, "2");
        pick(1, 4);
        views("10", "3");
        assertEquals("25", text(R.id.tvGrandTotal));
        click(R.id.create);
        assertEquals("Promotion created", alert());
        assertEquals(475, App.getInstance().getDiamond());
    }
}
