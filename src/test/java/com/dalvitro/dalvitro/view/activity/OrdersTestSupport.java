package com.dalvitro.dalvitro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.server.ShopServer;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.LoginInEntity;

import java.util.function.BooleanSupplier;

/** The backend stand-in on a free loopback port (one per test run), sign-in, waiting, dialog buttons. */
final class OrdersTestSupport {
    private static ShopServer server;

    static synchronized void startServer() throws Exception {
        // Retrofit hands enqueue() answers to the main thread only on an Android VM; the screens'
        // callbacks touch views, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // loaded by the launcher at start; the product lists read it
        BaseApplication.mSession.configInfo = new ConfigInfoEntity();
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty(ApiConnection.SERVER_PROPERTY, server.url());
        }
    }

    static AppApi api() {
        return ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }

    /** Signs in through the app's api and keeps the session as the login screen does. */
    static void signIn(String email, String password) throws Exception {
        LoginInEntity data = api().loginNoRxJava("", email, password).execute().body().result;
        HeadInterceptor.setAccessToken(data.accessToken);
        HeadInterceptor.setUserId(data.customer.id);
        BaseApplication.mSession.setAccessToken(data.accessToken);
        BaseApplication.mSession.customer = data.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    static void signOut() {
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        BaseApplication.mSession.clear();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The button of a message dialog with this text (the app's small dialogs build their buttons in code). */
    static View button(Dialog dialog, CharSequence text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no button " + text);
        return found;
    }

    private static View find(View view, CharSequence text) {
        if (view instanceof android.widget.Button && text.toString().equals(((android.widget.Button) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
