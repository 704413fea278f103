/*
 * Checks that the daily offer screen's progress button starts the progress screen, and that
 * tapping its empty view closes it within 100 ms of main looper time.
 */
package com.cyvitia.ktjrewards.ui.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvitia.ktjrewards.BackendTest;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.ProgressDailyOfferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class DailyOfferActivityTest extends BackendTest {
    /** The progress button opens ProgressDailyOfferActivity; tapping the empty view leaves shortly after. */
    @Test
    public void progressOpensAndEmptyViewLeaves() {
        DailyOfferActivity a = Robolectric.buildActivity(DailyOfferActivity.class).setup().get();
        a.findViewById(R.id.view_progress_offer).performClick();
        assertEquals(ProgressDailyOfferActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.noResultView).performClick();
        // The finish is delayed, so right after the tap the screen is still open.
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(a.isFinishing());
    }
}
