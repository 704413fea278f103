/*
 * Drives the YouTube video promotion create screen against the test backend, using the helpers
 * from PromoTest to fill fields, press buttons and read toasts and alert dialogs. The @Before step
 * opens a fresh screen and fills in the title, description, watch time and link. Each test
 * therefore starts from a complete form and changes only what it checks. The tests cover a
 * successful create, the All Countries entry, the order of the submit checks, and a stopped
 * backend.
 */
package com.cyvitia.ktjrewards.ui.promo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;

import org.junit.Before;
import org.junit.Test;

public class CreatePromoYTVideoActivityTest extends PromoTest {
    /**
     * The screen opened in fill, kept typed so tests can call its own methods; it is the same
     * object as PromoTest.activity.
     */
    private CreatePromoYTVideoActivity y;

    @Before
    public void fill() {
        y = open(CreatePromoYTVideoActivity.class);
        // pick() clicks this button, so the wait keeps the later country picks from running before
        // the screen has enabled it.
        waitFor(() -> view(R.id.btnAddCountry).isEnabled());
        set(R.id.post_title, "Pasta");
        set(R.id.post_desc, "Recipe");
        set(R.id.watch_time, "3");
        set(R.id.etlink, "https://youtu.be/abc123XYZ00");
    }

    /** Verified video, two countries (one picked twice), 3 minutes create it. */
    @Test
    public void createsPromotion() {
        // The note is the string resource with {charge} filled in; for the watch time of 3 set in
        // fill, the expected charge is 2.
        assertEquals(y.getString(R.string.yt_watchtime_note).replace("{charge}", "2"), text(R.id.tv_watch_time_note));
        click(R.id.verify_video);
        assertEquals(View.VISIBLE, view(R.id.lyt_thumbnail).getVisibility());
        // Row 1 is picked twice, yet the next line expects exactly two selected rows, so a
        // repeated pick adds no second entry.
        pick(1, 1, 2);
        views("10", "4");
        // Both totals are joined into one string so that a failure shows them side by side.
        assertEquals("14 44", text(R.id.tvTotalView) + " " + text(R.id.tvGrandTotal));
        click(R.id.create);
        assertEquals("Promotion created", alert());
        // The balance is read after alert() has pressed OK and idled the looper, so the create
        // reply has been applied.
        assertEquals(456, App.getInstance().getDiamond());
        started(ChoosePromoActivity.class);
    }

    /** "All" replaces the countries, then blocks the picker and others. */
    @Test
    public void allCountriesReplacesAndBlocks() {
        // Row 0 comes last; the views("") check at the end expects a single selected row, so it
        // has replaced rows 2 and 3.
        pick(2, 3, 0);
        // Selecting another country directly through the callback bypasses the dialog, and it is
        // still refused.
        y.onCountrySelected(CreatePromoYTVideoActivity.getAllCountries(y).get(1));
        assertEquals("Cannot add more when All Countries is selected", toast());
        // With All selected, the add button shows an alert instead of the picker.
        click(R.id.btnAddCountry);
        assertEquals(y.getString(R.string.remove_all_country), alert());
        views("");
    }

    /** Submit reports only the first missing piece, in order. */
    @Test
    public void submitChecksInOrder() {
        // The fields and their messages are paired by index, in the order the screen checks them.
        int[] fields = {R.id.post_title, R.id.post_desc, R.id.watch_time};
        String[] msgs = {"Enter an ad title", "Enter an ad description", "Enter Watch time per view (minutes)"};
        for (int f : fields) set(f, "");
        // Each pass expects the message for field i, then fills that field with "1" so the next
        // click gets past it: title, then description, then watch time.
        for (int i = 0; i < 3; i++) {
            click(R.id.create);
            assertEquals(msgs[i], toast());
            set(fields[i], "1");
        }
        String verify = y.getString(R.string.video_verify_msg);
        // With all text fields filled but no video verified, create stops at the verify message.
        click(R.id.create);
        assertEquals(verify, alert());
        // Deleting the thumbnail after verifying brings the same requirement back on the next
        // create.
        click(R.id.verify_video);
        click(R.id.vid_delete);
        click(R.id.create);
        assertEquals(verify, alert());
        set(R.id.etlink, "https://youtu.be/abc123");
        // An id shorter than the usual eleven characters is rejected at verification.
        click(R.id.verify_video);
        assertEquals("Enter a valid YouTube video URL", alert());
        set(R.id.etlink, "youtube.com/watch?v=abc123XYZ00");
        // A link without a scheme is accepted; pressing edit afterwards does not undo the
        // verification, since the next create fails on the missing country instead.
        click(R.id.verify_video);
        click(R.id.vid_edit);
        click(R.id.create);
        assertEquals(y.getString(R.string.target_country_hint), alert());
        pick(3);
        // One country needing 126 views is more than the starting balance covers.
        views("126");
        click(R.id.create);
        assertEquals(y.getString(R.string.insufficient_diamond), alert());
        // Even with the app balance raised to 9999, create is expected to end in the literal
        // "Insufficient diamonds" alert.
        App.getInstance().updateDiamond("9999");
        click(R.id.create);
        assertEquals("Insufficient diamonds", alert());
    }

    /** Backend stopped: create shows the network error, a new screen closes. */
    @Test
    public void backendStopped() {
        click(R.id.verify_video);
        pick(1);
        views("5");
        // The form is already complete, so stopping the server here leaves the network as the only
        // thing that can fail.
        server.stop();
        click(R.id.create);
        assertEquals("Could not reach the server. Check your internet connection.", alert());
        // The method reference binds to the activity when the expression is evaluated, so open
        // runs once and waitFor polls that one new screen.
        waitFor(open(CreatePromoYTVideoActivity.class)::isFinishing);
    }
}
