/*
 * Saves and reads string values by file name and key in private SharedPreferences.
 */
package com.dalvitro.data.utils;

import android.content.Context;

/**
 * Strings kept in named SharedPreferences files.
 */
public class SPUtils {
    public static void saveInfo(Context context, String fileName, String key, String value) {
        // apply() returns before the value reaches disk, but a read right after still sees the new
        // value.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** "" when nothing is stored. */
    public static String getStringInfo(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }
}
