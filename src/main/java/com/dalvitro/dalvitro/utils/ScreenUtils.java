package com.dalvitro.dalvitro.utils;

import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

/**
 * Screen size and the byte/string conversions used to decode URL parameters.
 */
public class ScreenUtils {

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** UTF-8 text of the bytes; null for null. */
    public static String ByteToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** UTF-8 bytes of the text; an empty array for null. */
    public static byte[] strToByteArray(String str) {
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }
}
