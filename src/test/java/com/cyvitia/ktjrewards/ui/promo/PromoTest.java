/*
 * Base for the promo screen tests: it opens an Activity through Robolectric with string extras and
 * keeps it in activity. Every view, click and intent helper acts on that activity. click and alert
 * idle the main looper so that work posted by the screen runs before the test asserts. alert waits
 * for a dialog, returns its message and presses its OK button, which lets a test move past each
 * dialog in turn. The backend server and waitFor come from BackendTest.
 */
package com.cyvitia.ktjrewards.ui.promo;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvitia.ktjrewards.BackendTest;
import com.cyvitia.ktjrewards.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public abstract class PromoTest extends BackendTest {
    /**
     * The most recently opened screen; each open replaces it, so the helpers always act on the
     * newest one.
     */
    protected Activity activity;

    /**
     * Extras come as key/value pairs, so ("id", "p1", "adType", "yt_vid") puts id=p1 and
     * adType=yt_vid; an odd count throws on the missing value. setup() runs the activity through
     * to resumed.
     */
    protected <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        activity = Robolectric.buildActivity(screen, i).setup().get();
        return screen.cast(activity);
    }

    /**
     * The cast to T is unchecked, so a wrong type fails at the caller's assignment, and a missing
     * id returns null.
     */
    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Sets the text directly, without key events.
     */
    protected void set(int id, String s) {
        ((TextView) view(id)).setText(s);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idling runs the handlers the click posted, so their toasts, dialogs and started intents
     * exist when the test reads them.
     */
    protected void click(int id) {
        view(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the latest toast, which can come from an earlier step if the last action showed
     * none.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits until an AlertDialog is showing, reads its message, then presses OK and idles so that
     * the OK handler's work (closing, or starting the next screen) has run before returning.
     */
    protected static String alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        String m = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return m;
    }

    /**
     * Each row opens the picker with the add button and clicks that list position, passing the
     * position as the id too; the picker must be the latest dialog.
     */
    void pick(int... rows) {
        for (int i : rows) {
            click(R.id.btnAddCountry);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        }
    }

    /**
     * Asserts that the selected list has one row per value, then writes each value into its row's
     * view count; views("") therefore expects exactly one row and clears it.
     */
    void views(String... n) {
        shadowOf(getMainLooper()).idle();
        ViewGroup rv = view(R.id.rvSelected);
        assertEquals(n.length, rv.getChildCount());
        for (int i = 0; i < n.length; i++) ((TextView) rv.getChildAt(i).findViewById(R.id.etViewNeed)).setText(n[i]);
    }

    /**
     * Pops the next started intent and checks its class; if nothing was started, the null intent
     * throws. Calls must follow the order the screens were started.
     */
    protected Intent started(Class<?> screen) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }
}
