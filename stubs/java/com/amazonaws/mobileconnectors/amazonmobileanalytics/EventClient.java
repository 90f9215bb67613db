package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AWS Mobile Analytics event client: makes events and keeps the recorded ones
 * in memory (the real client batches them for upload; nothing is uploaded here).
 */
public class EventClient {
    private final List<AnalyticsEvent> recorded = new ArrayList<>();

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        recorded.add(event);
    }
}
