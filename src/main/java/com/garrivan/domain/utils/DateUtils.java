/*
 * Turns epoch-millisecond timestamps into display strings in two fixed English patterns.
 */
package com.garrivan.domain.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server timestamps (milliseconds since the epoch) for display.
 */
public class DateUtils {
    /** Order dates, e.g. "Mar 05, 2021". */
    public static String formatDate(long time) {
        // A new SimpleDateFormat is made on every call because instances are not thread-safe; the
        // fixed English locale keeps month names the same on any device, so 0L in a UTC zone gives
        // "Jan 01, 1970".
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date(time));
    }

    /** Message times, e.g. "2021-03-05 14:30". */
    public static String formatDate2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(time));
    }
}
