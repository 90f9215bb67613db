/*
 * Static helpers that build SpannableStrings with spans over the first match of a given part,
 * parse a URL's query into a map, and classify single chars. Each span helper works on a fresh
 * SpannableString, so the caller's String is never changed.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalvitro.dalvitro.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Text helpers: the query parameters of a scanned URL, and a text with one clickable part.
 */
public class TextUtil {

    /**
     * The query parameters of url by name ("a=1&b" gives a → "1", b → ""); empty for a URL without
     * a query.
     */
    public static Map<String, Object> getParameter(String url) {
        Map<String, Object> parameters = new HashMap<>();
        int start = url == null ? -1 : url.indexOf('?');
        if (start < 0) return parameters;
        int end = url.indexOf('#', start);
        String query = url.substring(start + 1, end < 0 ? url.length() : end);
        // Values are not URL-decoded, and a repeated name keeps its last value. The empty piece in
        // "a=1&&b=2" is skipped, and "=x" gives the key "".
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) parameters.put(pair, "");
            else parameters.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return parameters;
    }

    /**
     * text with its first occurrence of clickable underlined and calling listener when tapped
     * (the TextView needs a LinkMovementMethod for the tap to arrive).
     */
    public static CharSequence getSpannableStyle(Context context, String text, String clickable,
            View.OnClickListener listener) {
        SpannableString spannable = new SpannableString(text);
        // text and clickable must not be null. An empty clickable matches at 0 and spans nothing,
        // so nothing becomes tappable.
        int start = text.indexOf(clickable);
        if (start < 0) return spannable;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // listener is only read on a tap, so it must be non-null by then.
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies the link colour; underlining is then set explicitly.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, start + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** Whether c is not a plain text character (part of an emoji or other symbol/surrogate). */
    public static boolean getIsEmoji(char c) {
        // True for control characters other than tab, line feed and carriage return, for
        // 0xD800–0xDFFF, and for 0xFFFE and 0xFFFF. So 'A' (0x41) gives false, while each char of
        // an emoji stored as a surrogate pair gives true.
        return !((c == 0x0) || (c == 0x9) || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF)) || ((c >= 0xE000) && (c <= 0xFFFD)));
    }

    /** text with its first occurrence of each of the two parts in bold. */
    public static CharSequence getSpannableStr(Context context, String text, String first, String second) {
        SpannableString spannable = new SpannableString(text);
        // Both parts are looked up in the whole text, so where they overlap, those characters get
        // both sets of spans.
        emphasize(context, spannable, text, first);
        emphasize(context, spannable, text, second);
        return spannable;
    }

    /** text with its first occurrence of part in bold. */
    public static CharSequence getSpannableString(Context context, String text, String part) {
        SpannableString spannable = new SpannableString(text);
        emphasize(context, spannable, text, part);
        return spannable;
    }

    private static void emphasize(Context context, SpannableString spannable, String text, String part) {
        // A null or empty part, or one not found in text, leaves the spannable as it was;
        // otherwise bold and color_222222 cover the same range.
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start < 0) return;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_222222)), start,
                start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
