/*
 * Adds common headers to each outgoing OkHttp request and, once a user id is set, moves the
 * request path under /L/{userId}/. The static setters hold values shared by every instance and
 * thread: token, website, language, country, user id and the server time. intercept reads this
 * state on each request, together with keys cached in ACache and cookies from CookiesManager. It
 * then builds the headers, including a DES-encoded xtoken stamped with an offset-corrected clock.
 * A thread can skip the path rewrite for one request by calling setChangeUrl(false) just before
 * it.
 */
package com.dalvitro.data.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalvitro.data.BuildConfig;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.data.utils.DesUtils;
import com.dalvitro.data.utils.DeviceUtils;

import dagger.internal.Preconditions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {
    private final Context context;
    /**
     * Empty means no token header from this field; intercept then falls back to the session
     * cookies.
     */
    private static String accessToken = "";
    private static String website = "";
    private static String acceptLanguage=Locale.getDefault().getLanguage();
    private static String countryCode = Locale.getDefault().getCountry();
    // Per thread: the request that turns it off is sent on the same thread, with execute().
    private static final ThreadLocal<Boolean> changeUrl = new ThreadLocal<>();
    private static String userId="";
    public static void setChangeUrl(boolean changeUrl) {
        HeadInterceptor.changeUrl.set(changeUrl);
    }

    public static void setAccessToken(String accessToken) {
        HeadInterceptor.accessToken = accessToken;
    }

    public static void setWebsite(String website) {
        HeadInterceptor.website = website;
    }

    public static String getWebsite() {
        return website;
    }

    public static String getCountryCode() {
        return countryCode;
    }


    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * Server time in epoch milliseconds as text; getXtoken consumes it once and clears it.
     */
    public static String timeUpdate = "";
    /**
     * Server clock minus local clock, in milliseconds, added to every later xtoken timestamp.
     */
    public static long difference = 0;

    public static void setTimeUpdate(String timeUpdate) {
        HeadInterceptor.timeUpdate = timeUpdate;
    }

    public static void setAcceptLanguage(String acceptLanguage) {
        HeadInterceptor.acceptLanguage=acceptLanguage;
    }

    public static String getAcceptLanguage() {
        return acceptLanguage;
    }

    public static void setCountryCode(String countryCode) {
        HeadInterceptor.countryCode=countryCode;
    }

    public static void setUserId(String userId) {
        HeadInterceptor.userId=userId;
    }

    public HeadInterceptor(@NonNull Context context) {
        this.context = Preconditions.checkNotNull(context, "Context cannot be null");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder  builder = null;
        List<String> sList = request.url().pathSegments();
        // Logged-in requests are rewritten to /L/{userId}/<original path>
        if(!TextUtils.isEmpty(userId)&&!Boolean.FALSE.equals(changeUrl.get())){
            builder = request.url().newBuilder();
            // Segments are shifted two places right. For /a/b/c: 0=L, 1=userId, loop sets 2=a,
            // then b and c are appended, giving /L/userId/a/b/c; for /a/b the loop does nothing
            // and gives /L/userId/a/b.
            if (sList != null && sList.size() >= 2) {
                builder
                        .setPathSegment(0, "L")
                        .setPathSegment(1, userId);
                for (int i = 0; i < sList.size() - 2; i++) {
                    builder.setPathSegment(i + 2, sList.get(i));

                }
                builder.addPathSegment(sList.get(sList.size() - 2));
                builder.addPathSegment(sList.get(sList.size() - 1));
            } else if (sList != null && sList.size() == 1) {
                builder
                        .setPathSegment(0, "L")
                        .addPathSegment(userId)
                        .addPathSegment(sList.get(0));
            } else {
                builder.setPathSegment(0, "L")
                        .setPathSegment(1, userId);

            }
        }
        // The screen-size headers below are computed by ScreenHeadUtils, which is handed this
        // interceptor's context if it has none yet.
        if (ScreenHeadUtils.context == null) {
            ScreenHeadUtils.context = context;
        }
        Request.Builder builder1 = request.newBuilder();
        // Add resource-specific headers
        Log.e("accept-language",acceptLanguage);
        // header() replaces any value the caller set for these names, whereas addHeader() below
        // appends.
        builder1.header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .header("accept-language", acceptLanguage)
                .header("appVersion", BuildConfig.VERSION_APP)
                .header("countryCode", countryCode)
                .header("deviceSystemVersion", android.os.Build.VERSION.RELEASE)
                .header("deviceType", "android")
                .header("xtoken", getXtoken())
                .header("screen_width", ScreenHeadUtils.getScreenWidthHead())
                .header("screen_height", ScreenHeadUtils.getScreenHeightHead())
                .header("wid", getUniqueId());
        if(acceptLanguage != null){
            builder1.addHeader("accept-language", acceptLanguage);
        }
        // A cached currency stored as the literal text "null" is treated as absent.
        if(!TextUtils.isEmpty(ACache.get(context).getAsString("currency"))&&!"null".equals(ACache.get(context).getAsString("currency"))){
            builder1.addHeader("currency", ACache.get(context).getAsString("currency"));
        }
        if(!TextUtils.isEmpty(ACache.get(context).getAsString("utm_source"))){
            builder1.addHeader("utm_source", ACache.get(context).getAsString("utm_source"));
        }
        if(!TextUtils.isEmpty(ACache.get(context).getAsString("utm_campaign"))){
            builder1.addHeader("utm_campaign", ACache.get(context).getAsString("utm_campaign"));
        }
        if(!TextUtils.isEmpty(ACache.get(context).getAsString("utm_medium"))){
            builder1.addHeader("utm_medium", ACache.get(context).getAsString("utm_medium"));
        }
        if(!TextUtils.isEmpty(website)){
            builder1.header("website", website);
        }
        // Token priority: explicit accessToken, then the JSESSIONID cookie value, then the first
        // cookie pair with its suid= or JSESSIONID= prefix removed, e.g. "suid=abc; path=/" gives
        // "abc".
        if (!TextUtils.isEmpty(accessToken)) {
            builder1.header("accessToken", accessToken);
        } else if (CookiesManager.Cookies != null) {
            builder1.header("accessToken", CookiesManager.Cookies.replace("JSESSIONID=", ""));
        } else if (CookiesManager.getCookis() != null && CookiesManager.getCookis().contains(";")) {
            builder1.header("accessToken", CookiesManager.getCookis().substring(0, CookiesManager.getCookis().indexOf(";")).replace("suid=", "").replace("JSESSIONID=", ""));
        }
        if(builder!=null){
            builder1.url(builder.build());
        }
        // Cleared before proceeding so a later request on the same pooled thread is rewritten
        // again by default.
        changeUrl.remove();
        return chain.proceed(builder1.build());
    }

    private String getUniqueId() {
        String imei = DeviceUtils.getUniqueId(context);
        Log.e("uniqueId",imei);
        return imei;
    }

    /**
     * Returns null if the package manager cannot find this app's own package.
     */
    private String getVersionName() {
        PackageManager pm = context.getPackageManager();
        PackageInfo packinfo;
        try {
            packinfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getXtoken() {
        try {
            // Server time was pushed in: keep the clock offset for later tokens
            if (!TextUtils.isEmpty(timeUpdate)) {
                difference = (Long.valueOf(timeUpdate) - System.currentTimeMillis());
                timeUpdate = "";
            }
            long date = System.currentTimeMillis() + difference;
            // The plaintext joins platform, app version, device id and corrected time with '#'.
            String xtoken = DesUtils.encode("PLACEHOLDER_DES_KEY", "android#" + BuildConfig.VERSION_APP + "#" + getUniqueId() + "#" + date);
            // Line breaks are removed because OkHttp rejects header values that contain them.
            xtoken = xtoken.replace("\n", "");
            return xtoken;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
