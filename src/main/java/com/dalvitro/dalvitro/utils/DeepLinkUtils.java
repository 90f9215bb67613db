/*
 * One shared, stateless instance turns a link into an ACTION_VIEW intent and starts it only when
 * some activity can handle it.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Follows a link found in a server message: opens it with the app that handles it (the browser for
 * web links).
 */
public class DeepLinkUtils {
    private static final DeepLinkUtils INSTANCE = new DeepLinkUtils();

    public static DeepLinkUtils getInstance() {
        return INSTANCE;
    }

    public void deepLink(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Without a matching activity, startActivity would throw ActivityNotFoundException; here
        // the link is just ignored, the same way as a null context or an empty link.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
