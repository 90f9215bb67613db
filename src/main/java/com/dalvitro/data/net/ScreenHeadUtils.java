/*
 * Reads the current display width and height in pixels as decimal text for request headers.
 */
package com.dalvitro.data.net;

import android.content.Context;

/**
 * The screen size sent in the screen_width / screen_height request headers.
 */
public class ScreenHeadUtils {
    /**
     * Until this is set, both getters return an empty string instead of a size.
     */
    public static Context context;

    public static String getScreenWidthHead() {
        return context == null ? "" : String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }

    public static String getScreenHeightHead() {
        return context == null ? "" : String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }
}
