/*
 * Returns an id for this installation, stable across calls once chosen, and a tablet check read
 * from the current configuration.
 */
package com.dalvitro.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device facts: an id of this installation and whether the screen is a tablet's.
 */
public class DeviceUtils {
    /**
     * The ANDROID_ID; where the device gives none, a random id kept in the app's preferences.
     */
    public static synchronized String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID is treated as missing, the same as null.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = preferences.getString("uniqueId", null);
        // Synchronized so two threads can't each create and save a different id. apply() writes in
        // the background, while later reads see the value at once.
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("uniqueId", id).apply();
        }
        return id;
    }

    public static boolean isPad(Context context) {
        // Compares the screen-size bits, so large and xlarge count as a pad and small or normal do
        // not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
