package com.dalvitro.dalvitro.view.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.SplashActivity;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.data.utils.DesUtil;
import com.dalvitro.server.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The background sign-in with the e-mail and password the login screen saved (ACache, DES),
 * against the backend stand-in (seed customer ana@mail.example / rose1234).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginIntentServiceTest {

    @Before
    public void standIn() throws Exception {
        StandIn.use();
    }

    @After
    public void signOut() {
        BaseApplication.mSession.clear();
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
    }

    private static void runWithSaved(String email, String password) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("email", DesUtil.encryptDES(email));
        cache.put("password", DesUtil.encryptDES(password));
        Robolectric.buildService(AutoLoginIntentService.class).create().get().onHandleIntent(new Intent());
    }

    @Test
    public void savedUserIsSignedInAgain() throws Exception {
        runWithSaved("ana@mail.example", "rose1234");
        StandIn.await(BaseApplication.mSession::hasLogin);
        assertEquals("ana@mail.example", BaseApplication.mSession.customer.email);
    }

    @Test
    public void withNoSavedUserTheServiceTheLauncherStartsEndsSignedOut() {
        Context app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent start = shadowOf(splash).getNextStartedService();
        Robolectric.buildService(AutoLoginIntentService.class, start).create().get().onHandleIntent(start);
        assertFalse(BaseApplication.mSession.hasLogin());
    }

    @Test
    public void refusedPasswordLeavesTheUserSignedOut() throws Exception {
        runWithSaved("ana@mail.example", "tulip999");
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(BaseApplication.mSession.hasLogin());
    }
}
