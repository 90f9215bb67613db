/*
 * Static helpers that send test setup through StandIn: start it, sign in, and wait by running the
 * main looper until a condition holds. Sign-out undoes what a signed-in test leaves behind in
 * three places: the interceptor's token and user id, BaseApplication's session, and the cached
 * "currency" entry. Call it after each signed-in test so the next one starts signed out.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;

import java.util.function.BooleanSupplier;

/** The backend stand-in on a free loopback port (one per test run), sign-in, waiting for answers. */
final class PointsTestSupport {
    static void startServer() throws Exception {
        StandIn.use();
    }

    static void signIn(String email, String password) throws Exception {
        StandIn.signIn(email, password);
    }

    /** Leaves no session or currency behind for the tests that follow (they share the stand-in). */
    static void signOut() {
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        BaseApplication.mSession.clear();
        // The cached currency sits in ACache apart from the session, so clearing the session alone
        // would leave it for the next test.
        ACache.get(BaseApplication.getContext()).remove("currency");
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        StandIn.await(condition);
    }
}
