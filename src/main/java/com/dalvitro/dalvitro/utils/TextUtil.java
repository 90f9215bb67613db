package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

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
        int start = text.indexOf(clickable);
        if (start < 0) return spannable;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, start + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
