/*
 * Starts the app-wide state. On create it keeps the application context in a static field, builds
 * the Dagger component from an ApplicationModule over this application, and counts started
 * activities. Static helpers then serve the whole app without an instance: the session, the lazily
 * made Criteo event service, event recording to the Amazon and Sensors analytics clients, and a
 * server clock kept as an offset from the local clock. getContext and getCriteoEventService need
 * onCreate to have run, since both read the stored context.
 */
package com.dalvitro.dalvitro.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.criteo.events.EventService;
import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerApplicationComponent;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * The application: holds the app-wide session, the Dagger application component and the
 * analytics clients.
 */
public class BaseApplication extends Application {
    private static Context context;
    public static final Session mSession = new Session();
    public static final MobileAnalyticsManager analytics = new MobileAnalyticsManager();
    private static EventService criteoEventService;
    /** Activities started and not yet stopped: 0 while the app is in the background. */
    public static int activityCount;
    public static int cartNotificationNum;

    /**
     * State of getServerTime, touched only under the class lock that method holds: the last stamp
     * seen, and server minus local milliseconds.
     */
    private static long lastServerTime;
    private static long serverTimeOffset;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Only start and stop change the count, so it returns to 0 once every activity is
                // stopped.
                activityCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    public static Context getContext() {
        return context;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static synchronized EventService getCriteoEventService() {
        // Made on the first call and shared after that; synchronized so that two threads can't
        // each make one.
        if (criteoEventService == null) {
            criteoEventService = new EventService(context);
        }
        return criteoEventService;
    }

    public static void recordAmazonEvent(AnalyticsEvent event) {
        analytics.getEventClient().recordEvent(event);
    }

    public static void recordSensorsEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * The server's clock now, from the serverTime stamp of a response: a new stamp sets the
     * offset to the local clock, which then runs on from it (so countdowns keep moving). A 0 stamp
     * uses the last offset.
     */
    public static synchronized long getServerTime(long serverTime) {
        long now = System.currentTimeMillis();
        // A repeated stamp leaves the offset alone, so time keeps running from when that stamp was
        // first seen. Example: stamp 1,000,000 at local 999,000 sets the offset to 1,000; two
        // seconds later a call with 0 returns 1,003,000.
        if (serverTime > 0 && serverTime != lastServerTime) {
            lastServerTime = serverTime;
            serverTimeOffset = serverTime - now;
        }
        return now + serverTimeOffset;
    }
}
