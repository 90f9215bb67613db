/*
 * Tests AutoLoginIntentService by saving DES-encrypted credentials in ACache, as the login screen
 * does, and then calling onHandleIntent directly, since Robolectric never runs a started service
 * itself. Sign-in answers arrive asynchronously, so tests either poll the session with
 * StandIn.await or idle the main looper for a fixed time. The MainActivity controller field lets
 * @After destroy the main screen only when a test built it. Sticky EventBus events and the StandIn
 * session are cleared too, so no test sees another's sign-in.
 */
package com.dalvitro.dalvitro.view.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import com.dalvitro.dalvitro.view.activity.SplashActivity;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.data.utils.DesUtil;
import com.dalvitro.server.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The background sign-in with the e-mail and password the login screen saved (ACache, DES),
 * against the backend stand-in (seed customer ana@mail.example / rose1234).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginIntentServiceTest {

    @Before
    public void standIn() throws Exception {
        // Every test here makes network calls, so each first points the app at the server and
        // drops clients left on a previous Application.
        StandIn.use();
    }

    @After
    public void signOut() {
        // main stays null in tests that never build the main screen, so only a built screen is
        // torn down.
        if (main != null) main.pause().stop().destroy();
        // EventBus.getDefault() is process-wide, so sticky events posted during one test would
        // otherwise be delivered to the next.
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.signOut();
    }

    private ActivityController<MainActivity> main;

    private static void runWithSaved(String email, String password) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("email", DesUtil.encryptDES(email));
        cache.put("password", DesUtil.encryptDES(password));
        // The service is given an empty Intent, so everything it needs comes from the ACache
        // entries written just above.
        Robolectric.buildService(AutoLoginIntentService.class).create().get().onHandleIntent(new Intent());
    }

    @Test
    public void savedUserIsSignedInAgain() throws Exception {
        runWithSaved("ana@mail.example", "rose1234");
        // hasLogin turns true only once the asynchronous sign-in has answered; await idles the
        // main looper meanwhile.
        StandIn.await(BaseApplication.mSession::hasLogin);
        assertEquals("ana@mail.example", BaseApplication.mSession.customer.email);
    }

    // From the launcher: the splash starts the service and the main screen; the Me tab, shown before
    // the service's sign-in is through, shows her once it is.
    @Test
    public void aFreshStartWithASavedUserShowsHerOnTheMeTab() throws Exception {
        // Answers have to reach the main looper for the Me tab to update from them.
        StandIn.answerOnMainThread();
        Context app = RuntimeEnvironment.getApplication();
        ACache.get(app).put("email", DesUtil.encryptDES("ana@mail.example"));
        ACache.get(app).put("password", DesUtil.encryptDES("rose1234"));
        // Built from the launcher Intent, so no push message rides along with it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent service = shadowOf(splash).getNextStartedService();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The bottom bar's child at index 4 opens MeFragment, whose header list is read before and
        // after the sign-in.
        RecyclerView head = StandIn.tab(main.get(), 4, MeFragment.class).requireView().findViewById(R.id.rcv_me);
        // Before the service has run, the header shows the sign-in/register prompt.
        assertEquals(app.getString(R.string.sign_in_register), signUpText(head));

        // Robolectric starts no service: the one the splash started runs here
        Robolectric.buildService(AutoLoginIntentService.class, service).create().get().onHandleIntent(service);
        // Waits for both a logged-in session and a header equal to the customer's name, so the tab
        // itself has refreshed and not only the session.
        StandIn.await(() -> BaseApplication.mSession.hasLogin()
                && BaseApplication.mSession.customer.name.toString().equals(signUpText(head)));
    }

    /** The Me header's sign-in / name line. */
    private static String signUpText(RecyclerView head) {
        // An exact 1080-pixel width and a fixed layout make the RecyclerView bind position 0;
        // before layout, findViewHolderForAdapterPosition returns null.
        head.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        head.layout(0, 0, 1080, 5000);
        return ((TextView) head.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sign_up)).getText().toString();
    }

    @Test
    public void withNoSavedUserTheServiceTheLauncherStartsEndsSignedOut() {
        Context app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash starts the service even with no saved credentials, and running it must leave
        // no session.
        Intent start = shadowOf(splash).getNextStartedService();
        Robolectric.buildService(AutoLoginIntentService.class, start).create().get().onHandleIntent(start);
        assertFalse(BaseApplication.mSession.hasLogin());
    }

    @Test
    public void refusedPasswordLeavesTheUserSignedOut() throws Exception {
        runWithSaved("ana@mail.example", "tulip999");
        // await cannot wait for something to stay absent, so the loop idles the main looper 40
        // times with 25 ms pauses, about one second, giving a refusal time to arrive before the
        // check.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(BaseApplication.mSession.hasLogin());
    }
}
