package com.dalvitro.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvitro.data.net.ApiConnection;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for tests: one ShopServer per JVM on a free loopback port, the app pointed
 * at it through the property ApiConnection reads. Each Robolectric test has a new Application, so
 * the HTTP client a previous test built on its own Application (interceptors keep that context)
 * is dropped before each test.
 */
public final class StandIn {
    private static ShopServer server;

    public static synchronized String use() throws Exception {
        if (System.getProperty(ApiConnection.SERVER_PROPERTY) == null) {
            server = ShopServer.start(0);
            System.setProperty(ApiConnection.SERVER_PROPERTY, server.url());
        }
        for (String name : new String[]{"instance", "noRxjavaInstance", "client"}) {
            Field field = ApiConnection.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        return System.getProperty(ApiConnection.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
