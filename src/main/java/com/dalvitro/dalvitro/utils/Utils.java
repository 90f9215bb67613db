/*
 * Shows a one-button alert whose text is looked up as a string resource by name, falling back to
 * the name itself.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dalvitro.dalvitro.R;

/**
 * Small alerts named by a key: the key names the string resource shown.
 */
public class Utils {

    public static void showAlart(Context context, String key) {
        // getIdentifier gives 0 when no string resource has this name; the key text is then shown
        // as it stands.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        new AlertDialog.Builder(context)
                .setMessage(id == 0 ? key : context.getString(id))
                .setPositiveButton(R.string.confirm, null)
                .show();
    }
}
