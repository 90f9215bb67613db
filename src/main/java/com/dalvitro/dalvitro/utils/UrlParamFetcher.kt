/*
 * Reads one query parameter out of a url or a bare query string, and asks the system whether this
 * app may post notifications; both are stateless helpers on the companion object.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class UrlParamFetcher {
    companion object {
        /**
         * Value of the query parameter [key] in [url] ("a=1&b=2", with or without a leading
         * "...?"), URL-decoded; "" when the url is null or has no such key.
         */
        fun getParamByKey(url: String?, key: String): String {
            if (url == null) {
                return ""
            }
            // Without a '?' the whole string is taken as the query, so "a=1&b=2" works as well as
            // "shop?a=1&b=2".
            val query = url.substringAfter('?')
            for (pair in query.split('&')) {
                val index = pair.indexOf('=')
                // index > 0 skips pairs with no '=' or an empty name. The first pair whose name
                // matches wins: "x?b=x%20y&b=z" with key "b" gives "x y".
                if (index > 0 && pair.substring(0, index) == key) {
                    return try {
                        java.net.URLDecoder.decode(pair.substring(index + 1), "UTF-8")
                    } catch (e: Exception) {
                        // A value URLDecoder rejects, such as a stray '%', comes back undecoded.
                        pair.substring(index + 1)
                    }
                }
            }
            return ""
        }

        /** Whether the user allows this app's notifications (system setting). */
        fun isNotificationEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
