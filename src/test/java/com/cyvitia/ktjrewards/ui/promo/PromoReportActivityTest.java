/*
 * Opens the promotion report screen for three promotions of different ad types and compares its
 * list sizes and counters with expected values. It then checks that system bar insets become root
 * padding, that a stopped backend shows the no-data views, and that back closes the screen.
 */
package com.cyvitia.ktjrewards.ui.promo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.ktjrewards.R;

import org.junit.Test;

public class PromoReportActivityTest extends PromoTest {
    /**
     * Casts the view to RecyclerView and returns its adapter's item count.
     */
    private int itemCount(int id) {
        return ((RecyclerView) view(id)).getAdapter().getItemCount();
    }

    /** Reports of p1, p2, p4 (clicks: banner only), insets; backend stopped: no data; back. */
    @Test
    public void showsReports() {
        // Each entry holds an id, an ad type and the expected output; the last value is the click
        // card's visibility, 0 for View.VISIBLE and 8 for View.GONE, so only the BNR report shows
        // clicks.
        for (String c : new String[]{"p1 yt_vid 5 4 2 2 1 4 8", "p2 web 3 2 1 1 1 7 8", "p4 BNR 2 2 1 1 0 5 0"}) {
            // A limit of 3 leaves the expected values in s[2]; for example "p4 BNR 2 2 1 1 0 5 0"
            // gives "p4", "BNR" and "2 2 1 1 0 5 0".
            String[] s = c.split(" ", 3);
            open(PromoReportActivity.class, "id", s[0], "adType", s[1]);
            // Both lists are filled from the server, so reading before then would see empty
            // adapters.
            waitFor(() -> itemCount(R.id.rv_users) > 0 && itemCount(R.id.rv_all) > 0);
            assertEquals(s[2], itemCount(R.id.rv_users) + " " + itemCount(R.id.rv_all) + " " + itemCount(R.id.rv_today) + " " + text(R.id.today_count)
                    + " " + text(R.id.yesterday_count) + " " + text(R.id.click_count) + " " + view(R.id.cv_click).getVisibility());
        }
        // The root is the toolbar layout's parent, the view that receives the insets.
        View root = (View) view(R.id.layout_tool).getParent();
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        // The system bar top inset of 2 is expected as the root's top padding.
        assertEquals(2, root.getPaddingTop());
        server.stop();
        open(PromoReportActivity.class, "id", "p1", "adType", "yt_vid");
        waitFor(() -> view(R.id.no_data2).getVisibility() == View.VISIBLE);
        // With no reply, both no-data views show and the recent users card is hidden.
        assertEquals(View.VISIBLE, view(R.id.no_data1).getVisibility());
        assertEquals(View.GONE, view(R.id.cv_recent_users).getVisibility());
        click(R.id.back);
        assertEquals(true, activity.isFinishing());
    }
}
