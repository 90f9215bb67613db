/*
 * Asks the input method service to hide the keyboard shown for the window that the given view
 * belongs to.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class KeyBoardUtils {

    /** Hides the keyboard that view (may be null) has opened. */
    public static void closeKeybord(View view, Context context) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to that view's window. Flags 0 hide the keyboard
        // however it was opened; a null context throws here.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
