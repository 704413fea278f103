/*
 * Checks the promotion chooser and the "my promotions" list against the backend. The chooser test
 * maps each child of the chooser's column, in order, to the create screen it should start. The
 * list test changes a promotion through the API, triggers a refresh, then checks which screen a
 * row and its edit button start, and with which extras.
 */
package com.cyvitia.ktjrewards.ui.promo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.promo.edit.EditPromoWebActivity;
import com.cyvitia.ktjrewards.ui.promo.edit.EditPromoYTVideoActivity;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.Request;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class MyPromoActivityTest extends PromoTest {
    /** Each chooser button starts its create screen. */
    @Test
    public void chooserStartsEachCreateScreen() {
        open(ChoosePromoActivity.class);
        // Each index matches a child index in the chooser's content column.
        Class<?>[] screens = {CreatePromoYTVideoActivity.class, CreatePromoInstaActivity.class,
                CreatePromoBannerAdActivity.class, CreatePromoAdActivity.class, CreatePromoInterAdActivity.class};
        ViewGroup col = view(R.id.content);
        for (int i = 0; i < 5; i++) {
            col.getChildAt(i).performClick();
            // started() consumes one intent, so every click must be checked before the next one.
            started(screens[i]);
        }
    }

    /** Lists, refresh reloads, a row opens its report, edit its editor. */
    @Test
    public void listsAndOpensPromotions() throws Exception {
        open(MyPromoActivity.class);
        RecyclerView rv = view(R.id.rv);
        // The seeded data has four promotions for the signed-in token.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // Retitles promotion p2 to "New" directly on the backend, so only a reload can bring the
        // change to the list.
        Api.bridge().create(Request.class).updateAd("{\"to\":\"demo-token\",\"title\":\"New\",\"p4\":\"p2\"}", "a").execute();
        // Calls the refresh listener the screen set on the swipe layout around the list, read
        // through reflection, in place of a pull gesture.
        ReflectionHelpers.<OnRefreshListener>getField(rv.getParent(), "mListener").onRefresh();
        // The third row shows the new title only after the reload has finished.
        waitFor(() -> rv.getChildCount() == 4 && ((TextView) rv.getChildAt(2).findViewById(R.id.title)).getText().equals("New"));
        View row = rv.getChildAt(2);
        row.performClick();
        Intent i = started(PromoReportActivity.class);
        // The report screen gets id p2, country 0, ad type web and the current title.
        assertEquals("p2 0 web New", i.getStringExtra("id") + " " + i.getStringExtra("country") + " "
                + i.getStringExtra("adType") + " " + i.getStringExtra("title"));
        row.findViewById(R.id.edit).performClick();
        i = started(EditPromoWebActivity.class);
        // A web promotion opens the web editor with its day count and fallback URL.
        assertEquals("p2 3 https://partner.example/get", i.getStringExtra("id") + " " + i.getStringExtra("total_days") + " " + i.getStringExtra("fallback_url"));
        // The fourth row is a video promotion, so its edit button opens the video editor.
        rv.getChildAt(3).findViewById(R.id.edit).performClick();
        started(EditPromoYTVideoActivity.class);
        // The first row's edit button is hidden.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.edit).getVisibility());
    }
}
