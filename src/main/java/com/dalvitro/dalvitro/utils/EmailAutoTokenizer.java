/*
 * Tells MultiAutoCompleteTextView which part of the text to complete and how to finish a chosen
 * suggestion.
 */
package com.dalvitro.dalvitro.utils;

import android.widget.MultiAutoCompleteTextView;

/**
 * Completes the domain of an e-mail address: the token runs from the "@" before the cursor to the
 * end, so suggestions such as "@gmail.com" replace what follows the "@".
 */
public class EmailAutoTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        // Scans back from the character before the cursor. In "ann@gm" with the cursor at 6, the
        // scan finds "@" at index 3, so the token is "@gm".
        for (int i = cursor - 1; i >= 0; i--) {
            if (text.charAt(i) == '@') return i;
        }
        // No "@" yet: an empty token at the cursor, so nothing is suggested.
        return cursor;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        // Returned unchanged, so no separator is added after the chosen domain.
        return text;
    }
}
