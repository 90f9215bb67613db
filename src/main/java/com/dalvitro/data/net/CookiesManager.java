/*
 * Stores cookies in one static list shared by every CookiesManager, so all clients and getCookis
 * see the same set for the life of the process. OkHttp calls saveFromResponse after each response
 * and loadForRequest before each request.
 */
package com.dalvitro.data.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookie jar of the OkHttp client: keeps the cookies the back end sets (its session cookie
 * among them) for the running process and sends them back. {@link #Cookies} is a session value set
 * by the app itself (e.g. the anonymous suid), preferred by HeadInterceptor over the jar.
 */
public class CookiesManager implements CookieJar {
    public static String Cookies;

    /**
     * Every method locks on the list itself. Nothing is written to disk, so the list is empty
     * after a restart.
     */
    private static final List<Cookie> cookies = new ArrayList<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> received) {
        synchronized (cookies) {
            for (Cookie cookie : received) {
                // Replacement goes by name alone, ignoring domain and path: a new "sid" first
                // removes every kept "sid", so at most one cookie per name remains. Walking
                // backward keeps indexes valid during removal.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    if (cookies.get(i).name().equals(cookie.name())) {
                        cookies.remove(i);
                    }
                }
                cookies.add(cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        synchronized (cookies) {
            for (Cookie cookie : cookies) {
                // An expired cookie is skipped here but stays in the list until a cookie with the
                // same name replaces it.
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * The kept cookies as "name=value;name=value;", or null when there is none.
     */
    public static String getCookis() {
        // Unlike loadForRequest, this makes no expiry or URL check. For example, two kept cookies
        // give "sid=a1;lang=en;".
        StringBuilder builder = new StringBuilder();
        synchronized (cookies) {
            for (Cookie cookie : cookies) {
                builder.append(cookie.name()).append('=').append(cookie.value()).append(';');
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }
}
