/*
 * Logs in in the background with stored credentials each time an intent arrives. It reads the
 * cached encrypted email and password, decrypts them and sends a password login. If either is
 * missing, it falls back to the current Facebook access token. The request is enqueued
 * asynchronously, and LogInCallBack copies a successful result into the shared session and
 * HeadInterceptor, then posts a sticky login event. On Android O and later, onCreate creates a
 * notification channel and briefly enters and leaves the foreground with a notification.
 */
package com.dalvitro.dalvitro.view.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.ACache
import com.dalvitro.data.utils.DesUtil
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.entity.WannaListEntity
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.TextUtils
import com.facebook.AccessToken
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AutoLoginIntentService : IntentService("AutoLoginIntentService") {
    /**
     * Channel id used both to create the notification channel and to build the foreground
     * notification.
     */
    val CHANNEL_ID_STRING = "nyd001"

    private var notificationManager: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID_STRING, resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationManager!!.createNotificationChannel(channel)
            startForeground(1, Notification.Builder(applicationContext, CHANNEL_ID_STRING).setSmallIcon(R.drawable.ic_stat_name).build())
            stopForeground(true)
        }
    }

    override fun onHandleIntent(intent: Intent?) {

        val mEmail = ACache.get(this@AutoLoginIntentService).getAsString("email")
        val mPassword = ACache.get(this@AutoLoginIntentService).getAsString("password")

        val mDecEnStrEmail = DesUtil.decryptDES(mEmail)
        val mDecEnStrPassword = DesUtil.decryptDES(mPassword)

        // Password login takes priority: when both decrypted values are non-empty, the Facebook
        // branch is never reached.
        if (!TextUtils.isEmpty(mDecEnStrEmail) && !TextUtils.isEmpty(mDecEnStrPassword)) {
            ApiConnection
                    .getNoRxjavaInstance(this@AutoLoginIntentService)
                    .createApi(AppApi::class.java)
                    .loginNoRxJava(getFcmToken(), mDecEnStrEmail, mDecEnStrPassword)
                    .enqueue(LogInCallBack())
            // Returning here keeps a second, Facebook-based login from being enqueued for the same
            // intent.
            return
        }

        // No cached credentials and no current token means the intent does nothing.
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }

        val mLoginType = AccessToken.getCurrentAccessToken()!!.token
        val mEmailFacebook = AccessToken.getCurrentAccessToken()!!.userId
        if (!TextUtils.isEmpty(mLoginType) && !TextUtils.isEmpty(mEmailFacebook)) {
            ApiConnection
                    .getNoRxjavaInstance(this@AutoLoginIntentService)
                    .createApi(AppApi::class.java)
                    .faceBookLoginNoRxJava(mEmailFacebook, mLoginType)
                    .enqueue(LogInCallBack())
        }

    }

    /**
     * Falls back to an empty string when no FCM token is cached, so the login call always receives
     * a non-null token.
     */
    private fun getFcmToken() = ACache.get(this@AutoLoginIntentService).getAsString("fcmToken").let {
        if (android.text.TextUtils.isEmpty(it)) "" else it
    }


    /**
     * Shared by both login paths. It acts only on an HTTP-successful response whose body reports
     * success, and ignores everything else.
     */
    private inner class LogInCallBack : Callback<BaseResponse<LoginInEntity>> {

        override fun onResponse(call: Call<BaseResponse<LoginInEntity>>?, response: Response<BaseResponse<LoginInEntity>>?) {
            if (response?.isSuccessful == true) {
                if (response.body()!!.success) {
                    // Stores the token and customer id both in HeadInterceptor and in the shared
                    // session, then marks the session as logged in.
                    HeadInterceptor.setAccessToken(response.body()!!.result?.accessToken)
                    HeadInterceptor.setUserId(response.body()!!.result?.customer?.id)
                    BaseApplication.mSession.accessToken = response.body()!!.result?.accessToken
                    BaseApplication.mSession.customer = response.body()!!.result?.customer
                    BaseApplication.mSession.currentLoginState = true

                    //获取所有种草清单
                    BaseApplication.mSession.allWannalistIds.clear()
                    // Both collections are cleared before refilling, so lists from an earlier
                    // login do not linger. For example, two wanna lists with product ids [1,2] and
                    // [3] yield three ids.
                    BaseApplication.mSession.allWannaLists.clear()
                    if (response.body()!!.result.wannaLists != null) {
                        BaseApplication.mSession.allWannaLists.addAll(response.body()!!.result.wannaLists)
                        for (item: WannaListEntity in response.body()!!.result.wannaLists) {
                            if (item.productIds != null) {
                                BaseApplication.mSession.allWannalistIds.addAll(item.productIds)
                            }
                        }
                    }

                    try {
                        // Customer id and email reach the event service only below Android O and
                        // only when both are non-null. Any exception here is caught, so the sticky
                        // login event is still posted.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && response.body()!!.result.customer.id != null && response.body()!!.result.customer.email != null) {
                            BaseApplication.getCriteoEventService().setCustomerId(response.body()!!.result.customer.id)
                            BaseApplication.getCriteoEventService().setEmail(response.body()!!.result.customer.email)
                        }
                    } catch (e: Exception) {

                    }
                    // The screens refresh on the event the login screen posts.
                    EventBus.getDefault().postSticky(MessageEvent("login_in"))
                }
            }
        }

        override fun onFailure(call: Call<BaseResponse<LoginInEntity>>?, t: Throwable?) {
        }
    }


    inner class saveAddressCallBack : Callback<BaseResponse<Any>> {

        override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
        }

        override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
        }
    }

}
