package com.dalvitro.data.net;

import android.content.Context;

import com.dalvitro.data.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the back end. Both share one OkHttp client whose application
 * interceptors run TokenInterceptor (outer: it may replay a request) then HeadInterceptor
 * (inner: it stamps every try, the replays included). getInstance has the RxJava 2 call adapter
 * for Observable methods; getNoRxjavaInstance is the plain one for Call methods.
 *
 * The base URL is BuildConfig.BASE_SERVER_URL unless the Java system property
 * {@value #SERVER_PROPERTY} names another one (e.g. "http://127.0.0.1:8080/" for a local
 * stand-in of the back end).
 */
public class ApiConnection {
    public static final String SERVER_PROPERTY = "dalvitro.server";

    private static ApiConnection instance;
    private static ApiConnection noRxjavaInstance;
    private static OkHttpClient client;

    private final Retrofit retrofit;

    private ApiConnection(Context context, boolean rxjava) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client(context))
                .addConverterFactory(GsonConverterFactory.create());
        if (rxjava) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        retrofit = builder.build();
    }

    private static String baseUrl() {
        return System.getProperty(SERVER_PROPERTY, BuildConfig.BASE_SERVER_URL);
    }

    private static synchronized OkHttpClient client(Context context) {
        if (client == null) {
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            client = new OkHttpClient.Builder()
                    .cookieJar(new CookiesManager())
                    .addInterceptor(new TokenInterceptor(appContext))
                    .addInterceptor(new HeadInterceptor(appContext))
                    .build();
        }
        return client;
    }

    public static synchronized ApiConnection getInstance(Context context) {
        if (instance == null) {
            instance = new ApiConnection(context, true);
        }
        return instance;
    }

    public static synchronized ApiConnection getNoRxjavaInstance(Context context) {
        if (noRxjavaInstance == null) {
            noRxjavaInstance = new ApiConnection(context, false);
        }
        return noRxjavaInstance;
    }

    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }
}
