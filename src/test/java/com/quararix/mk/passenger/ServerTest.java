package com.quararix.mk.passenger;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import server.MKServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in server: one fresh server per test, and
 * the app's mk.server setting pointing at it.
 */
public abstract class ServerTest {

    protected MKServer server;

    @Before
    public void startServer() throws Exception {
        server = MKServer.start(0);
        System.setProperty("mk.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("mk.server");
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (the server answers on another thread).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
