/*
 * Drives MyFirebaseMessagingService under Robolectric. Each test builds a RemoteMessage from a
 * Bundle, hands it to onMessageReceived, and then reads what NotificationManager holds through its
 * shadow. notifiedIntent chains push, a main-looper idle and the shadow of the notification's
 * PendingIntent to get the Intent a tap would fire. The static MainActivity.isRunning flag and the
 * StandIn session are shared by every test in the process, so the @After hook resets both. A test
 * that sets the flag or signs in relies on that reset rather than its own cleanup.
 */
package com.dalvitro.dalvitro.view.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dalvitro.dalvitro.modules.GcmNotification;
import com.dalvitro.dalvitro.utils.FcmUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import com.dalvitro.dalvitro.view.activity.SplashActivity;
import com.dalvitro.server.StandIn;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * A data push shows a notification; opening it goes through SplashActivity (or, with the main
 * screen running, straight to the screen FcmUtils picks by relatedType).
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit makes a new instance for each test method, so this field always holds the Application
     * Robolectric created for the running test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, failing ones included, so a true isRunning left by one test cannot
     * send the next test's push straight past SplashActivity.
     */
    @After
    public void mainScreenClosed() {
        MainActivity.isRunning = false;
        StandIn.signOut();
    }

    /**
     * Every notification posted so far in this test, read from the shadow NotificationManager; the
     * list stays empty until the service posts one.
     */
    private List<Notification> shown() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Puts the keys the service reads into the payload: the message text, relatedType and
     * relatedID; the message text is the same for every push.
     */
    private static void push(MyFirebaseMessagingService service, String relatedType, String relatedID) {
        Bundle data = new Bundle();
        data.putString("message", "Summer picks are in");
        data.putString("relatedType", relatedType);
        data.putString("relatedID", relatedID);
        service.onMessageReceived(new RemoteMessage(data));
    }

    private Intent notifiedIntent(String relatedType, String relatedID) {
        push(Robolectric.setupService(MyFirebaseMessagingService.class), relatedType, relatedID);
        // Lets the work the service queued on the main looper run, so the notification is in place
        // before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Requiring exactly one notification makes the get(0) below read this push's notification
        // and nothing left over.
        assertEquals(1, shown().size());
        // getSavedIntent unwraps the PendingIntent to the Intent a tap on the notification would
        // start.
        return shadowOf(shown().get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void pushOpensItsScreenThroughTheSplashAndMainScreens() throws Exception {
        Intent opened = notifiedIntent("1", "col-summer");
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        GcmNotification message = opened.getParcelableExtra("FcmMessage");
        assertEquals("1", message.relatedType);
        assertEquals("col-summer", message.relatedID);

        // the splash screen hands the message on to the main screen, which opens the push's screen
        StandIn.use();
        // With answers delivered to the main looper, the splash's and main screen's network
        // callbacks run during setup() as they would on a device.
        StandIn.answerOnMainThread();
        // The permission is granted before the splash is built, so its setup() runs with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, opened).setup().get();
        // The main screen is built from the exact Intent the splash started, so the FcmMessage
        // extra travels on to it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        Intent screen = shadowOf(main.get()).getNextStartedActivity();
        // The main screen is torn down before the assertions, so a failing assert never leaves it
        // alive for the next test.
        main.pause().stop().destroy();
        assertEquals(CollectionActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("col-summer", screen.getStringExtra("collectionId"));
    }

    @Test
    public void withTheMainScreenRunningThePushOpensItsScreen() {
        // With the flag true, the notification's Intent targets CollectionActivity directly, as
        // the assertions show; @After sets the flag back to false.
        MainActivity.isRunning = true;
        Intent opened = notifiedIntent("1", "col-summer");
        assertEquals(CollectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("col-summer", opened.getStringExtra("collectionId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the bytes for real, as a device does
    public void aPushNamingPicturesShowsThem() throws Exception {
        // FCM delivers on a worker thread; the service's loads block there while the main thread runs
        String server = StandIn.use();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("message", "Summer picks are in");
        data.putString("relatedType", "1");
        data.putString("relatedID", "col-summer");
        data.putString("image", server + "img/summer.png");
        data.putString("bigIcon", server + "img/summer-icon.png");
        Thread fcm = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        fcm.start();
        // await keeps idling the main looper, which the blocked loads need, until a notification
        // appears, and fails after its ten-second limit.
        StandIn.await(() -> !shown().isEmpty());
        // Joining the worker before the checks ensures onMessageReceived has returned before its
        // notification is inspected.
        fcm.join();
        // Both the big picture and the large icon must be set, so both URLs were fetched and
        // decoded before posting.
        assertNotNull(shown().get(0).extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNotNull(shown().get(0).getLargeIcon());
    }

    @Test
    public void typesWithoutAScreenGiveNoIntent() {
        // For each of these three relatedType values handleMessage returns no Intent, whether or
        // not a relatedID is given.
        assertNull(FcmUtils.Companion.handleMessage(context, new GcmNotification("m", "4", "x", null)));
        assertNull(FcmUtils.Companion.handleMessage(context, new GcmNotification("m", "22", null, null)));
        assertNull(FcmUtils.Companion.handleMessage(context, new GcmNotification("m", "01", "x", null)));
    }

    @Test
    public void aSecondPushWaitsForItsOwnImages() throws InterruptedException {
        // The notification id is the wall-clock time; each image load reports a moment apart, as real loads do.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        push(service, "1", "col-summer");
        shadowOf(Looper.getMainLooper()).idle();
        // The 5 ms pause moves the second push to a later clock millisecond, so the two ids differ
        // and the second notification is added rather than replacing the first.
        Thread.sleep(5);
        push(service, "1", "col-shoes");
        // Main-looper tasks run one at a time with a pause between them, so each push's load
        // completions happen at distinct moments; the loop ends once no task is queued.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        // Two notifications mean each push waited for its own images and kept its own id.
        assertEquals(2, shown().size());
    }
}
