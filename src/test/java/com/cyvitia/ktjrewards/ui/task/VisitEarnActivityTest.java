/*
 * Drives the visit-and-earn task list against the backend, which is seeded from
 * stubs/server/seed.txt, through its reply handling, taps, return timing and the timed
 * PlayTimeActivity. start builds a fresh screen and list waits for its tasks. tap scrolls to a
 * row, clicks it and returns the intent it started. visit pauses the screen, advances the main
 * looper clock and resumes it, as if the user left for the task and came back. Tests read the
 * wallet and set premium and token through the App's shared preferences; seedLimit restarts the
 * server with a different daily limit.
 */
package com.cyvitia.ktjrewards.ui.task;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.BackendTest;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.MembershipActivity;
import com.cyvitia.ktjrewards.util.Const;
import com.techappinnovation.lib.widgets.NoResultView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;

import backend.BackendServer;

public class VisitEarnActivityTest extends BackendTest {
    /**
     * Kept so visit can pause and resume the same screen.
     */
    ActivityController<VisitEarnActivity> c;
    VisitEarnActivity a;

    /**
     * Replaces c and a with a new screen run to resumed; the previous one is left as it was.
     */
    void start() {
        c = Robolectric.buildActivity(VisitEarnActivity.class).setup();
        a = c.get();
    }

    void list() {
        start();
        // The task list arrives from the server after setup, so it starts empty.
        waitFor(() -> !a.itemList.isEmpty());
    }

    /**
     * Copies the seed with "daily_limit=10" replaced by the given limit. The port is read before
     * stop and reused, so requests go to the new server.
     */
    void seedLimit(int limit) throws Exception {
        Path p = Files.createTempFile("seed", ".txt");
        Files.writeString(p, Files.readString(Path.of("stubs/server/seed.txt")).replace("daily_limit=10", "daily_limit=" + limit));
        int port = server.port();
        server.stop();
        server = BackendServer.start(port, p);
    }

    Intent tap(int i) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // A row's view holder exists only once it is laid out, so the list scrolls to it and idles
        // 50 ms first.
        rv.scrollToPosition(i);
        idle(50);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * For example, visit(5, 20) leaves row 5 paused for 20000 ms of looper time before resuming.
     */
    void visit(int i, int seconds) {
        tap(i);
        c.pause();
        idle(seconds * 1000L);
        c.resume();
    }

    /**
     * Advances the main looper clock and runs the tasks that fall due; idle(0) runs only those
     * already due.
     */
    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String wallet() {
        return App.getInstance().getSharedPref().getString("wallet", "");
    }

    /**
     * Returns the showing dialog's OK button only if its label matches, otherwise null, so waitFor
     * can poll for a given dialog.
     */
    static Button button(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        Button b = d instanceof AlertDialog && d.isShowing() ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE) : null;
        return b != null && b.getText().toString().equals(text) ? b : null;
    }

    String label() {
        NoResultView v = a.findViewById(R.id.noResultView);
        // The second child holds the message text; a hidden view reads as "".
        return v.isShown() ? ((TextView) v.getChildAt(1)).getText().toString() : "";
    }

    /**
     * Looper time keeps adding up from the click, so the screen is expected to finish between 1400
     * and 1500 ms after it.
     */
    void membershipThenLeave() {
        waitFor(() -> button("Membership") != null);
        button("Membership").performClick();
        idle(0);
        assertEquals(MembershipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idle(1400);
        assertFalse(a.isFinishing());
        idle(100);
        assertTrue(a.isFinishing());
    }

    /** web_task: 201 fills the list; another status asks for membership (or shows a premium user the limit label); a failed reply shows the no-task label. */
    @Test
    public void loadReplyDecidesWhatShows() throws Exception {
        list();
        // A 201 reply lists the six seeded tasks.
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
        // A limit of 0 makes the load reply with another status, which asks a non-premium user for
        // membership.
        seedLimit(0);
        start();
        membershipThenLeave();
        App.getInstance().getSharedPref().edit().putBoolean("premium", true).commit();
        start();
        waitFor(() -> label().equals("Daily limit reached"));
        // An unknown token makes the load fail.
        App.getInstance().getSharedPref().edit().putString("token", "nobody").commit();
        start();
        waitFor(() -> label().equals("No tasks available"));
    }

    /** A tap opens the task by its kind; a missing app gets its fallback link or store page and loses its progress here and on the server, an installed one is launched; a task done today opens nothing. */
    @Test
    public void tapOpensTheTaskByKind() throws Exception {
        list();
        // Credits t1 directly, so row 0 counts as done today.
        a.taskId = "t1";
        a.creditReward();
        waitFor(() -> a.itemList.get(0).getCompletedDays() == 1);
        assertNull(tap(0));
        assertEquals("Task completed for today. Come back tomorrow!", ShadowToast.getTextOfLatestToast());
        // Clearing the completion date lets the tap go on to the install check.
        a.itemList.get(0).setLastCompletedAt(null);
        // The app is not installed, so the fallback link opens and its progress drops to 0.
        assertEquals("https://partner.example/get", tap(0).getDataString());
        assertEquals("Progress reset because app was uninstalled.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.itemList.get(0).getCompletedDays());
        // Each poll builds a fresh screen, until a reloaded list has six tasks.
        waitFor(() -> {
            list();
            return a.itemList.size() == 6;
        });
        // A missing app without a fallback link opens its store page.
        assertEquals("market://details?id=com.partner.shop", tap(1).getDataString());
        Intent i = tap(2);
        assertEquals(PlayTimeActivity.class.getName(), i.getComponent().getClassName());
        // A web task with a time opens PlayTimeActivity with its URL, id, seconds and type.
        assertEquals("https://news.example/today t3 10 web", i.getStringExtra("url") + " " + i.getStringExtra("id") + " " + i.getStringExtra("time") + " " + i.getStringExtra("type"));
        i = tap(3);
        // Rows 3 and 4 both open a VIEW intent; only row 3 carries the custom tabs session extra.
        assertEquals("android.intent.action.VIEW https://blog.example/post true", i.getAction() + " " + i.getData() + " " + i.hasExtra("android.support.customtabs.extra.SESSION"));
        i = tap(4);
        assertEquals("android.intent.action.VIEW https://offer.example/deal false", i.getAction() + " " + i.getData() + " " + i.hasExtra("android.support.customtabs.extra.SESSION"));
        ComponentName game = new ComponentName("com.partner.game", "com.partner.game.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher activity in the task's package makes the app count as installed, so row 0 now
        // launches it.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(game, launcher);
        assertEquals(game, tap(0).getComponent());
    }

    /** Back after the timer: a multi-day task's middle day is credited at once, a single-day task through the claim dialog's reward ad; back too early warns, and Try again reopens the task. */
    @Test
    public void judgesTheVisitOnReturn() {
        list();
        // Twenty seconds away covers row 5's time, and its day is credited without a dialog.
        visit(5, 20);
        waitFor(() -> wallet().equals("135"));
        assertEquals(1, a.itemList.get(5).getCompletedDays());
        visit(4, 20);
        // Row 4 needs the claim dialog before it is credited.
        waitFor(() -> button("Claim") != null);
        button("Claim").performClick();
        waitFor(() -> wallet().equals("142"));
        assertEquals("\u2714 You earned 7 coins", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.itemList.get(4).getCompletedDays());
        // The completion date starts with today's ISO date.
        assertTrue(a.itemList.get(4).getLastCompletedAt().startsWith(LocalDate.now().toString()));
        // Five seconds is too short and is shown as 0:05.
        visit(3, 5);
        waitFor(() -> button("Try again") != null);
        assertEquals("You stayed 0:05", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        // Clears the earlier tap's intent, so the next read sees only the reopen.
        shadowOf(a).clearNextStartedActivities();
        button("Try again").performClick();
        idle(0);
        assertEquals("https://blog.example/post", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** creditReward: a task credited today shows the server's message; over the limit it asks for membership (or shows a premium user the limit label). */
    @Test
    public void creditReplyDecidesWhatShows() throws Exception {
        // A limit of 1 lets the first credit through and refuses later ones.
        seedLimit(1);
        list();
        a.taskId = "t5";
        a.creditReward();
        waitFor(() -> wallet().equals("127"));
        // A second credit for t5 on the same day shows the server's message in the "my_dialog"
        // fragment.
        a.creditReward();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("my_dialog") != null);
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("my_dialog");
        assertEquals("Already completed today", ((TextView) f.getDialog().findViewById(android.R.id.message)).getText().toString());
        a.taskId = "t4";
        // t4 goes over the limit of 1.
        a.creditReward();
        membershipThenLeave();
        App.getInstance().getSharedPref().edit().putBoolean("premium", true).commit();
        a.creditReward();
        waitFor(() -> label().equals("Daily limit reached"));
    }

    /** PlayTimeActivity shows the page and times it; when over, the reward ad's reward credits the task and the list drops it on return. */
    @Test
    public void playTimeCreditsAfterTheTime() {
        list();
        // Builds the timed screen from the intent row 2 started, which sets 10 seconds.
        ActivityController<PlayTimeActivity> p = Robolectric.buildActivity(PlayTimeActivity.class, tap(2));
        // Pausing the list first matches leaving it for the task.
        c.pause();
        p.setup();
        assertEquals("https://news.example/today", shadowOf((WebView) p.get().findViewById(R.id.web)).getLastLoadedUrl());
        // At 9900 ms the screen is still open; the last 100 ms completes the 10 seconds.
        idle(9900);
        assertFalse(p.get().isFinishing());
        idle(100);
        waitFor(() -> p.get().isFinishing());
        assertEquals("125", wallet());
        // On resume the list drops the credited t3, leaving 5 tasks.
        c.resume();
        assertEquals(5, a.itemList.size());
        assertFalse(a.itemList.stream().anyMatch(t -> t.getId().equals("t3")));
    }

    /** Leaving PlayTimeActivity too early, by back or by Home, earns nothing, even once its time would have run out. */
    @Test
    public void playTimeLeftTooEarlyEarnsNothing() {
        Const.currentAd = new String[]{"1", "unit"};
        // The same extras row 2 passes, with a 10 second time.
        Intent visit = new Intent().putExtra("url", "https://news.example/today").putExtra("id", "t3").putExtra("time", "10").putExtra("type", "web");
        ActivityController<PlayTimeActivity> p = Robolectric.buildActivity(PlayTimeActivity.class, visit).setup();
        // Back after 5 of the 10 seconds closes the screen.
        idle(5000);
        p.get().findViewById(R.id.back).performClick();
        assertTrue(p.get().isFinishing());
        // The destroyed screen is then given more than its full time, and nothing is credited.
        p.pause().stop().destroy();
        idle(10000);
        ActivityController<PlayTimeActivity> home = Robolectric.buildActivity(PlayTimeActivity.class, visit).setup();
        idle(2000);
        // Going Home after 2 seconds also finishes the screen, and later time earns nothing.
        home.pause().stop();
        idle(10000);
        assertTrue(home.get().isFinishing());
        list();
        // A reload still lists all six tasks, and the wallet is unchanged.
        assertEquals(6, a.itemList.size());
        assertEquals("120", wallet());
    }
}
