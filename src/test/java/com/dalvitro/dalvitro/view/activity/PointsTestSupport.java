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

    /** Signs in through the app's api and keeps the session as the login screen does. */
    static void signIn(String email, String password) throws Exception {
        LoginInEntity data = ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .loginNoRxJava("", email, password).execute().body().result;
        HeadInterceptor.setAccessToken(data.accessToken);
        HeadInterceptor.setUserId(data.customer.id);
        BaseApplication.mSession.setAccessToken(data.accessToken);
        BaseApplication.mSession.customer = data.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    /** Leaves no session or currency behind for the tests that follow (they share the stand-in). */
    static void signOut() {
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        BaseApplication.mSession.clear();
        ACache.get(BaseApplication.getContext()).remove("currency");
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        StandIn.await(condition);
    }
}
