/*
 * Checks nickname and name editing against StandIn's backend. It signs in through the Retrofit
 * client that has no RxJava and reads the saved customer back with a blocking execute(). The class
 * sets the java.vm.name system property for all of its tests and restores it afterwards. It also
 * drops cached connections, so later classes build their own. Screens deliver their answers
 * through the main looper, so waitFor drives that looper in short steps until a condition holds.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.LoginInEntity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nickname and name editing from their start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NameScreensTest {
    /**
     * Holds the property's value from before this class changed it, so forgetConnections can put
     * it back.
     */
    private static String vmName;

    /** ApiConnection keeps the context of the first test's application: the next class builds its own. */
    @org.junit.AfterClass
    public static void forgetConnections() throws Exception {
        // The property is restored before the connections are dropped, so connections built later
        // see the original VM name.
        System.setProperty("java.vm.name", vmName);
        StandIn.forgetConnections();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands enqueue() answers to the main thread only on an Android VM.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // StandIn is started only after the property is set, so the clients it builds see the
        // Android VM name.
        StandIn.use();
    }

    @Before
    public void signIn() throws Exception {
        // Signs in synchronously, then stores the token and customer where the interceptor and
        // session read them, so screens act as signed in without going through a login screen.
        LoginInEntity in = ApiConnection.getNoRxjavaInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result;
        HeadInterceptor.setAccessToken(in.accessToken);
        BaseApplication.mSession.customer = in.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    @After
    public void signOut() {
        // The session is cleared and the token replaced, so the next test signs in from scratch.
        BaseApplication.mSession.clear();
        HeadInterceptor.setAccessToken("");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idling the looper and sleeping 25 ms, about five seconds in all. It
        // does not fail on timeout; the assertions that follow report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle runs anything the last round's answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CustomerEntity customer() throws Exception {
        // Reads the current customer from getCredisNumberV2's result, blocking until the answer
        // arrives.
        return ApiConnection.getNoRxjavaInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .getCredisNumberV2().execute().body().result;
    }

    @Test
    public void nicknameIsSaved() throws Exception {
        // Opened from the profile's nickname row, prefilled with the nickname it shows.
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The nickname as the backend has it; the profile's et_lastName is expected to show this
        // value.
        String shown = customer().nickname;
        waitFor(() -> shown.equals(((android.widget.TextView) profile.findViewById(R.id.et_lastName)).getText().toString()));
        // The lineat_last row starts NickNameEditActivity for result; its intent is taken from the
        // shadow to build the editor.
        profile.findViewById(R.id.lineat_last).performClick();
        NickNameEditActivity screen = Robolectric.buildActivity(NickNameEditActivity.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(shown, ((EditText) screen.findViewById(R.id.edit_firstname)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_firstname)).setText("Rosie");
        screen.findViewById(R.id.tv_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Rosie", customer().nickname);
        // The editor finishes with result code 220, the value this test pins.
        assertEquals(220, shadowOf(screen).getResultCode());
    }

    @Test
    public void nameIsSaved() throws Exception {
        // Built with no intent; both name fields are filled in by the test.
        NameEditActivity screen = Robolectric.buildActivity(NameEditActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_firstname)).setText("Ana");
        ((EditText) screen.findViewById(R.id.edit_lastname)).setText("Rose");
        screen.findViewById(R.id.tv_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Rose", customer().name.lastName);
        // The name editor finishes with result code 210, unlike the nickname editor's 220.
        assertEquals(210, shadowOf(screen).getResultCode());
    }
}
