/*
 * Exercises the profile editor against the StandIn server: saving names and uploading a picked
 * picture as the avatar. Before the class runs, java.vm.name is set to "Dalvik" so Retrofit
 * delivers enqueue() callbacks to the main looper, which waitFor drains. After the class, the real
 * name is restored and StandIn forgets its connections. Each test signs in its own way, and @After
 * clears the session, the auth headers and sticky events so the next test starts signed out.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;

import java.io.ByteArrayInputStream;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Edit profile from its start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    /**
     * The VM name read in startServer, restored after the class so other test classes see the real
     * value.
     */
    private static String vmName;

    /** ApiConnection keeps the context of the first test's application: the next class builds its own. */
    @org.junit.AfterClass
    public static void forgetConnections() throws Exception {
        System.setProperty("java.vm.name", vmName);
        StandIn.forgetConnections();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands enqueue() answers to the main thread only on an Android VM.
        vmName = System.getProperty("java.vm.name");
        // Set before StandIn.use, so anything built from here on already sees the Android VM name.
        System.setProperty("java.vm.name", "Dalvik");
        StandIn.use();
    }

    @After
    public void signOut() {
        // Clearing only the session is not enough: HeadInterceptor keeps its token and user id
        // statically and would attach them to the next test's requests.
        BaseApplication.mSession.clear();
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each round so
     * queued callbacks run. On timeout it returns without failing, so callers assert afterwards.
     * The final idle runs callbacks posted after the condition turned true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveSendsTheNamesAndCloses() throws Exception {
        // Signs in through a synchronous call, then copies the token, the id and the customer into
        // the places the app reads them.
        LoginInEntity in = ApiConnection.getNoRxjavaInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result;
        HeadInterceptor.setAccessToken(in.accessToken);
        HeadInterceptor.setUserId(in.customer.id);
        BaseApplication.mSession.customer = in.customer;
        BaseApplication.mSession.setCurrentLoginState(true);

        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_firstName)).setText("Ana");
        ((TextView) screen.findViewById(R.id.et_lastName)).setText("Rose");
        screen.findViewById(R.id.tv_right).performClick();
        // waitFor does not fail on a timeout, hence the explicit assertion after it.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());

        // The finished activity's views still take clicks, so the same instance checks that the
        // first-name row opens NameEditActivity.
        screen.findViewById(R.id.lineat_first).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NameEditActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPickedPictureIsUploadedAsTheAvatar() throws Exception {
        StandIn.signIn("ana@mail.example", "rose1234");
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registers a few bytes under the content Uri, so the activity can open the picked image
        // through the content resolver without a file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));

        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        screen.findViewById(R.id.rl_photo).performClick();
        // The photo row starts an activity for a result; receiveResult hands the Uri back as if
        // the user had picked it.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Idling lets the result handler run and show the confirm dialog before its positive
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The upload finishes asynchronously, and its completion shows up only as the sticky
        // MessageEvent, whose option carries the uploaded Uri.
        waitFor(() -> EventBus.getDefault().getStickyEvent(MessageEvent.class) != null);
        MessageEvent uploaded = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals("update_profile", uploaded.message);
        assertEquals(picture, uploaded.option);
    }
}
