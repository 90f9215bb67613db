package com.dalvitro.dalvitro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.server.ShopServer;
import com.facebook.FacebookSdk;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.LoginInEntity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The catalog screens' tests: one stand-in per JVM, sign-in as the login screen keeps it, waiting. */
final class CatalogTestSupport {
    private static final List<Runnable> parkedFacebookWork = new ArrayList<>();

    private static String vmName;

    /**
     * Before each test: the stand-in (one per JVM), Retrofit answering on the main thread as on a
     * device (it does so only on an Android VM), the config the launcher loads, fresh connections.
     */
    static void startServer() throws Exception {
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        BaseApplication.mSession.configInfo = new ConfigInfoEntity();
        if (System.getProperty(ApiConnection.SERVER_PROPERTY) == null) {
            System.setProperty(ApiConnection.SERVER_PROPERTY, ShopServer.start(0).url());
        }
        forgetConnections();
    }

    /** ApiConnection keeps its clients (with the first test's context) per process: drop them. */
    private static void forgetConnections() {
        try {
            for (String name : new String[]{"instance", "noRxjavaInstance", "client"}) {
                java.lang.reflect.Field f = ApiConnection.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The Facebook SDK (share dialog) initialised offline: its own fetches are parked, never run. */
    static void facebookOffline() {
        FacebookSdk.setExecutor(parkedFacebookWork::add);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    static void signIn() throws Exception {
        LoginInEntity data = ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result;
        HeadInterceptor.setAccessToken(data.accessToken);
        HeadInterceptor.setUserId(data.customer.id);
        BaseApplication.mSession.setAccessToken(data.accessToken);
        BaseApplication.mSession.customer = data.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    /** After each test: no session, the VM's own name back, no connections left behind. */
    static void signOut() {
        if (vmName != null) System.setProperty("java.vm.name", vmName);
        forgetConnections();
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        BaseApplication.mSession.clear();
    }

    /** Lays a list out on a phone-sized area so its rows exist, and returns the row at position. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the condition holds (answers arrive on background threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
