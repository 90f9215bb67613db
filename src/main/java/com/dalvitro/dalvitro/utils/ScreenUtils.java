/*
 * Reads the display size from the system resources, which need no Context, and converts between
 * String and UTF-8 bytes, passing null through unchanged.
 */
package com.dalvitro.dalvitro.utils;

import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

/**
 * Screen size in pixels, and string/byte conversions (UTF-8).
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        // Resources.getSystem gives the display's own metrics, not those of the app's window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static byte[] strToByteArray(String str) {
        return str == null ? null : str.getBytes(StandardCharsets.UTF_8);
    }

    public static String ByteToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
