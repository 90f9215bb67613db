/*
 * Keeps two process-wide Retrofit clients, each built on its first request and then reused. Both
 * point at the same base URL and share one OkHttp client, so cookies and interceptors apply alike
 * to every service. Repositories call getInstance(context).createApi(...) to get their service
 * proxies. Every response body passes through EnvelopeConverterFactory, which reads it with Gson
 * and falls back to the envelope only when that read fails.
 */
package com.dalvitro.data.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalvitro.data.BuildConfig;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.entity.BaseAlertEntity;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the back end. Both share one OkHttp client whose application
 * interceptors run TokenInterceptor (outer: it may replay a request) then HeadInterceptor
 * (inner: it stamps every try, the replays included). getInstance has the RxJava 2 call adapter
 * for Observable methods; getNoRxjavaInstance is the plain one for Call methods.
 *
 * A refused call answers the envelope with the message as its result; where the declared result
 * type can't hold that text, the Gson conversion ends in an ApiException (code, message) instead,
 * which the observers hand to handleServerError.
 *
 * The base URL is BuildConfig.BASE_SERVER_URL unless the Java system property
 * {@value #SERVER_PROPERTY} names another one (e.g. "http://127.0.0.1:8080/" for a local
 * stand-in of the back end).
 */
public class ApiConnection {
    /**
     * The property is read only when an ApiConnection is built, so setting it after the first
     * instance exists does not change clients already made.
     */
    public static final String SERVER_PROPERTY = "dalvitro.server";

    /**
     * Each instance is created on its first request and kept for the process, and the Context
     * passed to later calls is ignored.
     */
    private static ApiConnection instance;
    private static ApiConnection noRxjavaInstance;
    /**
     * Shared by both instances and built once, from the first Context seen.
     */
    private static OkHttpClient client;

    private final Retrofit retrofit;

    /**
     * The rxjava flag only decides whether Observable return types are supported. The converter,
     * OkHttp client and callback thread are the same for both instances.
     */
    private ApiConnection(Context context, boolean rxjava) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client(context))
                .addConverterFactory(new EnvelopeConverterFactory())
                // Call callbacks on the main thread, as Retrofit does by itself on a device (it
                // doesn't detect Android when the app runs on a JVM, e.g. under Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);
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
            // The application context is kept when there is one, because the client lives for the
            // whole process and would otherwise hold on to a passed Activity.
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

    /**
     * Synchronized so two threads can't each build an instance on first use.
     */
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

    /**
     * Each call makes a new proxy over the same Retrofit, so repositories can each hold their own
     * AppApi without creating extra HTTP clients.
     */
    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Wraps Gson for both directions, and only responses get the envelope fallback.
     */
    private static final class EnvelopeConverterFactory extends Converter.Factory {
        // notification rows are read as the entity their "type" names
        private final GsonConverterFactory gson = GsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapter(BaseAlertEntity.class, new AlertEntityDeserializer()).create());

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            final Converter<ResponseBody, ?> delegate = gson.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                // body.string() consumes and closes the body. The text is therefore kept and
                // wrapped in a fresh ResponseBody with the same content type, so the delegate gets
                // its read and the fallback below can still parse the same text.
                String text = body.string();
                try {
                    return delegate.convert(ResponseBody.create(body.contentType(), text));
                } catch (JsonSyntaxException e) {
                    // Only a Gson syntax or type-mismatch failure reaches this point. The text is
                    // parsed again as a plain object so its envelope fields can be inspected.
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    // A missing "success" field, or success true, rethrows the original error, so
                    // a shape mismatch on a good response is not turned into an ApiException.
                    if (envelope.has("success") && !envelope.get("success").getAsBoolean()) {
                        JsonElement result = envelope.get("result");
                        // Example: {"success":false,"code":1002,"result":"Sign in first"} read for
                        // a list type fails on the string and becomes ApiException(1002, "Sign in
                        // first"). An object result becomes its JSON text, and a missing or null
                        // result becomes null.
                        throw new ApiException(envelope.get("code").getAsInt(), result == null || result.isJsonNull()
                                ? null : result.isJsonPrimitive() ? result.getAsString() : result.toString());
                    }
                    // Rethrown so the caller's error path receives the Gson failure itself.
                    throw e;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies go straight to Gson.
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
