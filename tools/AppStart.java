/*
 * Runs one Robolectric test that brings the app up against a local backend and dumps what it
 * renders. The backend listens on the port taken from AppConfig.baseUrl. The session is seeded and
 * committed before the activity is built, so the activity can read it when it is created. The main
 * looper is then drained many times so queued work can settle. After that, the window's texts, any
 * showing dialog and the latest toast are printed, and the decor view is drawn to a PNG. The
 * backend is stopped in a finally block even if a step throws.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvitia.ktjrewards.App;
import com.techappinnovation.lib.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendServer;

/**
 * Starts the app here, with Robolectric as its host: the backend replacement on AppConfig.baseUrl,
 * the seeded user in the session, then the launcher or the activity named by -Dstart (relative to
 * com.cyvitia.ktjrewards) with the string extras -Dextra.KEY=VALUE, as `am start` would. Prints the
 * texts the screen shows and saves it as target/start.png. Run through the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // URI.getPort returns -1 when baseUrl carries no explicit port.
        BackendServer server = BackendServer.start(URI.create(AppConfig.baseUrl).getPort(), null);
        try {
            // If the seed has no user| line, orElseThrow fails the run with
            // NoSuchElementException.
            String user = Files.readAllLines(Path.of("stubs/server/seed.txt")).stream()
                    .filter(line -> line.startsWith("user|")).findFirst().orElseThrow();
            var session = App.getInstance().getSharedPref().edit();
            // The leading "user" field has no "=", so kv has one element, but it matches no key
            // and kv[1] is never read. The limit of 2 keeps "a=b=c" as key a, value "b=c".
            for (String field : user.split("\\|")) {
                String[] kv = field.split("=", 2);
                if (kv[0].equals("token")) session.putString("token", kv[1]);
                // Seed keys are renamed for the session: country becomes cc and diamonds becomes
                // diamond.
                if (kv[0].equals("country")) session.putString("cc", kv[1]);
                if (kv[0].equals("wallet")) session.putString("wallet", kv[1]);
                if (kv[0].equals("diamonds")) session.putString("diamond", kv[1]);
            }
            // commit writes synchronously, so the values are stored before the activity is
            // created.
            session.commit();

            // For example, -Dstart=ui.LoginActivity resolves to
            // com.cyvitia.ktjrewards.ui.LoginActivity.
            String name = "com.cyvitia.ktjrewards." + System.getProperty("start", "ui.MainActivity");
            Intent intent = new Intent().setClassName(App.getInstance(), name);
            // substring(6) strips "extra.", so -Dextra.id=7 adds the string extra id="7".
            System.getProperties().stringPropertyNames().stream().filter(key -> key.startsWith("extra."))
                    .forEach(key -> intent.putExtra(key.substring(6), System.getProperty(key)));
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
            // A hundred idle passes with 20 ms sleeps, about two seconds, give background work
            // time to post its results to the main thread.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            System.out.println("== " + name);
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may already be dismissed, hence the isShowing check.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());

            View root = activity.getWindow().getDecorView();
            // createBitmap throws if the laid-out width or height is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved target/start.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped along with their whole subtree. The walk is
        // depth-first, in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their text is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
