/*
 * Null-or-empty check for character sequences that needs no Android classes.
 */
package com.garrivan.domain.utils;

/**
 * android.text.TextUtils.isEmpty for the plain-Java domain layer.
 */
public class TextUtils {
    public static boolean isEmpty(CharSequence str) {
        // Only a zero length counts as empty, so a string of spaces is not empty.
        return str == null || str.length() == 0;
    }
}
