/*
 * Robolectric checks of ad behaviour against the test backend. They cover banner visibility for
 * each network code on two screens, the app's own banner loaded from the server, and back going
 * through the back ad on six screens. Each test writes its settings into App.getAdConfig before
 * opening the screen, so the new activity sees them during setup.
 */
package com.cyvitia.ktjrewards.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.BackendTest;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.promo.ChoosePromoActivity;
import com.cyvitia.ktjrewards.ui.promo.MyPromoActivity;
import com.cyvitia.ktjrewards.ui.promo.PromoReportActivity;
import com.cyvitia.ktjrewards.ui.task.DailyOfferActivity;
import com.cyvitia.ktjrewards.ui.task.GamesActivity;
import com.cyvitia.ktjrewards.ui.task.VisitEarnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AdsTest extends BackendTest {
    /**
     * One Intent serves every screen. It carries the id, country, type and title extras that
     * PromoReportActivity is opened with, and setup() runs the activity through to resumed.
     */
    static Activity open(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c, new Intent().putExtra("id", "p4").putExtra("country", "1")
                .putExtra("adType", "BNR").putExtra("title", "x")).setup().get();
    }

    /** A banner of each network shows on VisitEarn and PromoReport; type 0 or no unit id leaves it hidden. */
    @Test
    public void bannerShowsForEachNetwork() {
        // 8 types × 2 ids × 2 screens gives 32 cases. Type 7, the app's own banner, is covered in
        // its own test.
        for (int type : new int[]{0, 1, 2, 4, 5, 6, 8, 9})
            for (String id : new String[]{"123", ""})
                for (Class<? extends Activity> c : List.of(VisitEarnActivity.class, PromoReportActivity.class)) {
                    App.getAdConfig().putInt("banner_s", type);
                    App.getAdConfig().putString("banner_id", id);
                    View banner = open(c).findViewById(R.id.ad).findViewById(R.id.banner);
                    // Idling the main Looper runs the posted ad-load callbacks before visibility
                    // is checked.
                    shadowOf(Looper.getMainLooper()).idle();
                    // The banner is expected to be visible only for a non-zero type with a
                    // non-empty id. For example, type 4 with "" and type 0 with "123" both expect
                    // hidden. The message joins type, id and class to name the failing case.
                    assertEquals(type + id + c, type > 0 && !id.isEmpty(), banner.getVisibility() == View.VISIBLE);
                }
    }

    /** The app's own banner (type 7) asks get_ad: its layout shows with the promotion's image. */
    @Test
    public void ownBannerLoadsThePromotion() {
        App.getAdConfig().putInt("banner_s", 7);
        App.getAdConfig().putString("banner_id", "own");
        View ad = open(PromoReportActivity.class).findViewById(R.id.ad);
        // Two waits: first for the layout to become visible, then for the image, which is set
        // separately after the get_ad reply.
        waitFor(() -> ad.findViewById(R.id.lyt_image).getVisibility() == View.VISIBLE);
        waitFor(() -> ((ImageView) ad.findViewById(R.id.image_banner)).getDrawable() != null);
    }

    /** Back goes through the back ad when one is set and then leaves; with none it leaves at once. */
    @Test
    public void backGoesThroughTheBackAd() {
        // Each of the six screens is opened twice, once without a back ad and once with one.
        for (Class<? extends Activity> c : List.of(VisitEarnActivity.class, DailyOfferActivity.class, GamesActivity.class,
                ChoosePromoActivity.class, MyPromoActivity.class, PromoReportActivity.class)) {
            // With an empty back_id, back leaves at once, so isFinishing is already true right
            // after the call.
            App.getAdConfig().putString("back_id", "");
            Activity a = open(c);
            a.onBackPressed();
            assertTrue(a.isFinishing());
            // With a unit set, back first hands over to the ad, so the screen is not finishing
            // yet. It finishes only after the Looper has run the ad's callback.
            App.getAdConfig().putString("back_id", "unit");
            Activity b = open(c);
            b.onBackPressed();
            assertFalse(b.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(c.getName(), b.isFinishing());
        }
    }
}
