package com.amazonaws.mobileconnectors.amazonmobileanalytics;

/**
 * Stand-in for the AWS Mobile Analytics manager (aws-android-sdk-mobile-analytics, not served).
 * The app reaches it only through BaseApplication.analytics: it creates events and records them.
 * This stand-in keeps the recorded events on the device and sends nothing.
 */
public class MobileAnalyticsManager {
    private final EventClient eventClient = new EventClient();

    public EventClient getEventClient() {
        return eventClient;
    }
}
