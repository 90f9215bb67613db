package com.dalvitro.dalvitro.utils;

import android.content.res.Resources;

/**
 * Sizes of the device screen in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
