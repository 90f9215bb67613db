/*
 * Test helpers for the order screens. They pass server start-up, sign-in, sign-out and condition
 * polling straight to StandIn, hand out an AppApi client built on the application context, and
 * find a dialog's button by its label. button searches the dialog's decor view through the
 * recursive find and turns a miss into an assertion failure.
 */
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
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;

import java.util.function.BooleanSupplier;

/** The backend stand-in on a free loopback port (one per test run), sign-in, waiting, dialog buttons. */
final class OrdersTestSupport {
    /**
     * Calls answerOnMainThread before use; PointsAndMoreScreensTest makes the same two calls in
     * the opposite order.
     */
    static void startServer() throws Exception {
        StandIn.answerOnMainThread();
        StandIn.use();
    }

    static AppApi api() {
        // Each call asks ApiConnection for an AppApi built on the application context rather than
        // an activity's.
        return ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }

    static void signIn(String email, String password) throws Exception {
        StandIn.signIn(email, password);
    }

    static void signOut() {
        StandIn.signOut();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        StandIn.await(condition);
    }

    /** The button of a message dialog with this text (the app's small dialogs build their buttons in code). */
    static View button(Dialog dialog, CharSequence text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        // A missing button fails the test here with its label, instead of as a
        // NullPointerException at the caller's click.
        if (found == null) throw new AssertionError("no button " + text);
        return found;
    }

    private static View find(View view, CharSequence text) {
        // Only Button instances and their subclasses match, and labels are compared as plain
        // strings because getText may return a styled CharSequence whose equals differs from a
        // String's.
        if (view instanceof android.widget.Button && text.toString().equals(((android.widget.Button) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched depth-first in index order, so when two buttons share a label
            // the first in layout order wins; the method returns null only after the whole subtree
            // has failed.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
