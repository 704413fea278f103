package com.cyvitia.ktjrewards;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.techappinnovation.lib.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend replacement on the port of AppConfig.baseUrl, with its
 * seeded user signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(URI.create(AppConfig.baseUrl).getPort(), null);
        App.getInstance().getSharedPref().edit().putString("token", "demo-token").putString("cc", "in")
                .putString("wallet", "120").putString("diamond", "500").commit();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Runs the main Looper until the condition holds (network replies arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
