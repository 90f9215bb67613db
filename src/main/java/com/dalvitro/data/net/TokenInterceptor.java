/*
 * An OkHttp interceptor that reads each response body as text and reacts to server result codes. A
 * "code":600 body triggers a synchronous access token refresh and a retry with the new token. A
 * "code":310 body fetches the server time, hands it to HeadInterceptor to correct the xtoken
 * clock, and retries. Other responses pass through unchanged after apiVersion, requestId and
 * experimentId are copied from the JSON into ACache. The refresh calls go out through
 * ApiConnection's non-Rx client, with HeadInterceptor's path rewrite switched off for that one
 * request.
 */
package com.dalvitro.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.BuildConfig;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.ACache;
import com.garrivan.domain.module.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {
    private final Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // The whole body is loaded into the buffer and a clone is read, which leaves the original
        // bytes unread so the returned response can still be consumed downstream.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = Charset.defaultCharset();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(Charset.defaultCharset());
        }
        String raw = buffer.clone().readString(charset);
        String newToken = null;
        // Codes are found by plain text search, so the match depends on the server writing
        // "code":600 with no spaces.
        if (raw.contains("\"code\":600")) {
            // Refreshes on one instance run one after another, and finally clears the flag even if
            // refreshToken throws.
            synchronized (this) {
                if (!isRefreshToken) {
                    isRefreshToken = true;
                    try {
                        newToken = refreshToken();
                    } finally {
                        isRefreshToken = false;
                    }
                }
            }
        }
        // refreshToken returns an empty string, not null, when no accessKey is cached or the call
        // fails. This branch therefore runs in those cases too and stores an empty token before
        // retrying.
        if (newToken != null) {
            HeadInterceptor.setAccessToken(newToken);
            Request newRequest = request.newBuilder().header("accessToken", newToken).build();
            // The first response is closed before the retry so its connection is released. The
            // retried response is returned without being checked again.
            response.body().close();
            return chain.proceed(newRequest);
        } else if (raw.contains("\"code\":310") && !isRefreshTime) {
            isRefreshTime = true;
            String newTime = refreshTime();
            // An empty result leaves the clock offset unchanged, since getXtoken ignores an empty
            // timeUpdate.
            HeadInterceptor.setTimeUpdate(newTime);
            Request newRequest = request.newBuilder().build();
            response.body().close();
            isRefreshTime = false;
            return chain.proceed(newRequest);
        } else {
            if(raw.contains(ApiProjectName.API_VERSION)){
                try {
                    JSONObject jsonObject=new JSONObject(raw);
                    String apiVersion=jsonObject.getString(ApiProjectName.API_VERSION);
                    // Stored with a lifetime argument of 60. A body that mentions apiVersion
                    // without having it as a top-level field throws JSONException here, and the
                    // exception is only logged.
                    ACache.get(context).put("apiVersion", apiVersion, 1 * 60);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(raw.contains("requestId")){
                try {
                    JSONObject jsonObject=new JSONObject(raw);
                    String geeko_request_id=jsonObject.getString("requestId");
                    ACache.get(context).put("geeko_request_id", geeko_request_id, 1 * 60);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(raw.contains(ApiProjectName.ExperimentId)){
                try {
                    JSONObject jsonObject=new JSONObject(raw);
                    String experimentId=jsonObject.getString(ApiProjectName.ExperimentId);
                    ACache.get(context).put("experimentId", experimentId, 1 * 60);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }
    }

    private boolean isRefreshToken = false;
    private boolean isRefreshTime = false;

    private String refreshToken(){
        try {
            String newToken = "";
            if (!TextUtils.isEmpty(ACache.get(context).getAsString("accessKey"))) {
                HeadInterceptor.setChangeUrl(false);
                // setChangeUrl(false) keeps this refresh request's path from being rewritten under
                // L/{userId}. HeadInterceptor turns it back on once that request has passed.
                Call<BaseResponse<String>>  call= ApiConnection.getNoRxjavaInstance(context).createApi(AppApi.class).tokenRefresh(BuildConfig.INTERFACE_VERSION+"login-customer/anon/get-access-token-by-key",ACache.get(context).getAsString("accessKey"));
                retrofit2.Response<BaseResponse<String>>   response=call.execute();
                BaseResponse<String> baseModel=response.body();
                // A null body, for example on an HTTP error, throws inside the try, and the method
                // then returns an empty string.
                newToken = baseModel.result;
            }
            return newToken;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private String refreshTime(){
        try {
            String newTime="";
            HeadInterceptor.setChangeUrl(false);
            Call<BaseResponse<String>>  call= ApiConnection.getNoRxjavaInstance(context).createApi(AppApi.class).timeRefresh();
            retrofit2.Response<BaseResponse<String>>   response=call.execute();
            BaseResponse<String> baseModel=response.body();
            newTime = baseModel.result;
            return newTime;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
