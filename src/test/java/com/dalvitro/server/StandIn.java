/*
 * Shared helpers that point the app at a local ShopServer and reset process-wide state between
 * Robolectric tests. use() starts the server once per JVM, records its URL in a system property
 * and then clears ApiConnection's cached clients by reflection. signIn fills HeadInterceptor and
 * BaseApplication.mSession; signOut empties both and restores java.vm.name if answerOnMainThread
 * changed it. tab, shown and await turn the main looper so UI work and network answers are
 * delivered. All this state is static, so tests pair use or signIn with signOut.
 */
package com.dalvitro.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.garrivan.domain.entity.LoginInEntity;
import com.google.gson.JsonObject;

import com.facebook.FacebookSdk;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for tests: one ShopServer per JVM on a free loopback port, the app pointed
 * at it through the property ApiConnection reads. Each Robolectric test has a new Application, so
 * the HTTP client a previous test built on its own Application (interceptors keep that context)
 * is dropped before each test.
 */
public final class StandIn {
    /**
     * The real java.vm.name saved by answerOnMainThread; null means there is nothing to restore.
     */
    private static String vmName;
    /**
     * Tasks the Facebook SDK submitted; they are only collected and never run.
     */
    private static final List<Runnable> parkedFacebookWork = new ArrayList<>();

    /**
     * synchronized so two threads cannot both find the property unset and start two servers; port
     * 0 lets the system choose a free port.
     */
    public static synchronized String use() throws Exception {
        if (System.getProperty(ApiConnection.SERVER_PROPERTY) == null) {
            System.setProperty(ApiConnection.SERVER_PROPERTY, ShopServer.start(0).url());
        }
        // Runs on every call, even when the server already exists, because each test has a new
        // Application.
        forgetConnections();
        return System.getProperty(ApiConnection.SERVER_PROPERTY);
    }

    /** Retrofit hands enqueue() answers to the main thread only on an Android VM, as the screens expect. */
    public static void answerOnMainThread() {
        // The current name is saved before it is overwritten, so signOut can put it back.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Drops ApiConnection's clients: the next call builds them on the current test's Application. */
    public static void forgetConnections() {
        try {
            // Nulling these three static fields drops the cached clients, so the next getter
            // builds new ones; a missing field name becomes an AssertionError below.
            for (String name : new String[]{"instance", "noRxjavaInstance", "client"}) {
                Field field = ApiConnection.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the app's api and keeps the session as the login screen does. */
    public static void signIn(String email, String password) throws Exception {
        // execute() is synchronous, so the session is ready when signIn returns; a refused login
        // gives Retrofit a null body, and this line then throws.
        LoginInEntity data = ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .loginNoRxJava("", email, password).execute().body().result;
        HeadInterceptor.setAccessToken(data.accessToken);
        HeadInterceptor.setUserId(data.customer.id);
        BaseApplication.mSession.setAccessToken(data.accessToken);
        BaseApplication.mSession.customer = data.customer;
        // The token goes to both HeadInterceptor and the session, so requests and screens see the
        // same sign-in.
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    /** No session, the VM's own name back, no connections left for the tests that follow. */
    public static void signOut() {
        // Restores only when answerOnMainThread has run, then clears vmName so a later signOut
        // leaves the property alone.
        if (vmName != null) System.setProperty("java.vm.name", vmName);
        vmName = null;
        forgetConnections();
        // Empty strings, not null, are what this reset writes into the interceptor's token and
        // user id.
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        BaseApplication.mSession.clear();
    }

    /** The stand-in's own record of a customer, as the app's calls left it. */
    public static JsonObject customer(String id) {
        // Reads from the last ShopServer started, so use() has to have run first.
        return ShopServer.last.shop.customer(id);
    }

    /** The Facebook SDK (share dialog, sign-in) initialised offline: its own fetches are parked, never run. */
    public static void facebookOffline() {
        // setExecutor routes SDK background work into parkedFacebookWork instead of threads, so
        // nothing reaches the network; the application id and client token are set before
        // sdkInitialize reads them.
        FacebookSdk.setExecutor(parkedFacebookWork::add);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /** A tap on the main screen's bottom bar, as the user switches tabs: the tab's fragment. */
    public static <T extends Fragment> T tab(FragmentActivity main, int index, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.nav_layout)).getChildAt(index).performClick();
        // The idle runs the click's fragment transaction, so the new tab's fragment exists for the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main, type);
    }

    /** The main screen's fragment of this type. */
    public static <T extends Fragment> T shown(FragmentActivity main, Class<T> type) {
        // Returns the first fragment of the type; when none matches, the AssertionError names the
        // type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A ten-second limit from now; the condition is checked after each idle, every 20 ms, and
        // running out fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
