/*
 * Receives Firebase Cloud Messaging data pushes, caches their campaign fields in ACache, downloads
 * an optional large image and icon, and posts a system notification whose tap opens the app.
 * onMessageReceived copies the payload into instance fields and calls loadIcon. loadIcon always
 * posts exactly two results to the handler, one for the image and one for the icon, whether
 * loading succeeded or not. The handler stores any bitmaps and calls sendNotification once its
 * counter reaches two, so the counter and bitmaps must be reset before each loadIcon call. Token
 * refreshes are cached locally and passed to AppsFlyer for uninstall tracking.
 */
package com.dalvitro.dalvitro.view.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.modules.GcmNotification
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.FcmUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.SplashActivity
import com.dalvitro.data.utils.ACache
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * FCM相关
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "FCM"

    //创建渠道得到ID
    private val NOTIFICATION_CHANNEL_ID = "channel_ID"

    private val ICON_LOAD_COMPLETE = 1
    private val IMAGE_LOAD_COMPLETE = 3
    private val NO_ICON = 5
    private val NO_IMAGE = 6
    /**
     * A Handler built without a Looper binds to the thread that creates the service. Every
     * message, success or failure, counts toward the two that loadIcon sends. The failure codes
     * only add to the count and set no bitmap.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg!!.what == ICON_LOAD_COMPLETE) {
                bigIcon = msg.obj as Bitmap
            } else if (msg.what == IMAGE_LOAD_COMPLETE) {
                image = msg.obj as Bitmap
            } else if (msg.what == NO_ICON) {

            } else if (msg.what == NO_IMAGE) {

            }
            // Example: the image fails (NO_IMAGE, count 1) and the icon loads (ICON_LOAD_COMPLETE,
            // count 2), so the notification is built with a large icon and big-text style.
            messageCount++
            if (messageCount >= 2) {
                sendNotification()
            }
        }
    }

    private var messageCount = 0
    var bigIcon: Bitmap? = null
    var image: Bitmap? = null
    private var message: String? = null
    private var relatedType: String? = null
    private var relatedID: String? = null
    private var taskId: String? = null
    private var relatedLink: String? = null
    private var utm_source: String? = null
    private var utm_campaign: String? = null
    private var utm_medium: String? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            // Payloads carrying this key serve only AppsFlyer uninstall tracking, so no
            // notification is shown for them.
            if (remoteMessage.data.containsKey("af-uinstall-tracking")) {// AppsFlyer卸载追踪推送
                return
            }
            // These values are kept on the instance because sendNotification reads them later,
            // after the handler has received both load results.
            message = remoteMessage.data["message"]
            relatedType = remoteMessage.data["relatedType"]
            relatedID = remoteMessage.data["relatedID"]
            taskId = remoteMessage.data["taskId"]
            relatedLink = remoteMessage.data["relatedLink"]
            utm_source = remoteMessage.data["utm_source"]
            utm_campaign = remoteMessage.data["utm_campaign"]
            utm_medium = remoteMessage.data["utm_medium"]
            // Each campaign value is cached only when it is non-empty, so a missing key keeps any
            // earlier cached value.
            if (!TextUtils.isEmpty(utm_source)) {
                ACache.get(this@MyFirebaseMessagingService).put(
                    "utm_source",
                    utm_source,
                    2592000
                )
            }
            if (!TextUtils.isEmpty(utm_campaign)) {
                ACache.get(this@MyFirebaseMessagingService).put(
                    "utm_campaign",
                    utm_campaign,
                    2592000
                )
            }
            if (!TextUtils.isEmpty(utm_medium)) {
                ACache.get(this@MyFirebaseMessagingService).put(
                    "utm_medium",
                    utm_medium,
                    2592000
                )
            }
            // These are reset before loading so that the handler's count of two and the bitmaps
            // belong to this message alone.
            messageCount = 0; bigIcon = null; image = null
            loadIcon(remoteMessage.data["image"], remoteMessage.data["bigIcon"])
            // Failures in event reporting are swallowed so they cannot stop notification handling.
            try {
                AmazonEventNameUtils.EVENTS_ENENTNotification(
                    relatedID,
                    taskId,
                    relatedType,
                    "notification"
                )
            } catch (ex: Exception) {
            }
        }
        // A notification payload is only logged; anything shown comes from the data path above.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: ${remoteMessage.notification?.body}")
        }
    }

    private fun sendNotification() {
        // No notification is posted unless both message and relatedType are present.
        if (com.garrivan.domain.utils.TextUtils.isEmpty(message) || com.garrivan.domain.utils.TextUtils.isEmpty(relatedType)) {
            return
        } else {
            var intent: Intent? = null
            val notificationBean =
                GcmNotification(
                    message,
                    relatedType,
                    relatedID,
                    this@MyFirebaseMessagingService.relatedLink
                )
            // When MainActivity is running, FcmUtils builds the target intent from the payload and
            // may return null. Otherwise the payload goes to SplashActivity as the FcmMessage
            // extra.
            if (MainActivity.isRunning) {
                intent = FcmUtils.handleMessage(this, notificationBean)
            } else {
                intent = Intent(this, SplashActivity::class.java).apply {
                    putExtra("FcmMessage", notificationBean)
                }
            }
            try {//amazon打点
                AmazonEventNameUtils.EVENTS_ENENTNOTIFICATION_CLICK(
                    relatedID,
                    taskId,
                    relatedType,
                    "notification"
                )
            } catch (ex: Exception) {

            }
            // A null intent from FcmUtils means nothing is posted.
            if (intent == null) return
            // The current time truncated to Int gives a fresh request code for each notification,
            // so earlier pending intents are not reused or overwritten. FLAG_ONE_SHOT lets each
            // one fire once.
            val pendingIntent = PendingIntent.getActivity(
                this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentText(message)
                .setColor(resources.getColor(R.color.colorAccent))
                .setContentIntent(pendingIntent)
            if (bigIcon != null)
                notificationBuilder.setLargeIcon(bigIcon)
            // A loaded image selects the big-picture style, with the message as its summary.
            // Otherwise the full message is shown as expandable big text.
            if (image != null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(
                        message
                    )
                )
            } else {
                notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        message
                    )
                )
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android 8.0 and later a notification shows only on a registered channel, so the
            // channel is created here before notify, on every notification, with the same ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 如果是8.0以上的手机，8.0无法直接显示通知的
                //对于Android 8.0，需设置渠道
                //channel的名字
                val name: CharSequence = "promotion_notification"

                //等级，这个等级表示，会不会在通知栏显示、会不会发出声音、会不会显示的比较高
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                //新建一个Channel对象
                val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
                //不开启指示灯
                notificationChannel.enableLights(false)
                //不显示角标
                notificationChannel.setShowBadge(false)
                //锁屏时不显示通知
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                //最后在notificationManager中创建该通知渠道
                notificationManager.createNotificationChannel(notificationChannel)

            }
            // A time-based ID keeps each notification separate instead of replacing the previous
            // one.
            notificationManager.notify(
                System.currentTimeMillis().toInt() /* ID of notification */,
                notificationBuilder.build()
            )
        }
    }
    //获取大图和大图标
    private fun loadIcon(url: String?, iconUrl: String?) {
        // The big picture is requested as a square with the screen width on each side; the icon
        // below uses 300 by 300.
        val widthPx =  ScreenUtils.getScreenWidth()
        if (!com.garrivan.domain.utils.TextUtils.isEmpty(url)) {
            try {
                // get() blocks until Glide finishes, so the image and then the icon load one after
                // the other on the calling thread. Any exception becomes a failure message.
                val bitmap = Glide.with(this).asBitmap().load(url)
                    .into(widthPx, widthPx).get()
                handler.obtainMessage(IMAGE_LOAD_COMPLETE, bitmap).sendToTarget()
            } catch (ex: java.lang.Exception) {
                handler.sendEmptyMessage(NO_IMAGE)
            }

        } else {
            handler.sendEmptyMessage(NO_IMAGE)
        }
        if (!com.garrivan.domain.utils.TextUtils.isEmpty(iconUrl)) {
            try {
                val bitmap = Glide.with(this).asBitmap().load(iconUrl)
                    .into(300, 300).get()
                handler.obtainMessage(ICON_LOAD_COMPLETE, bitmap).sendToTarget()
            } catch (ex: java.lang.Exception) {
                handler.sendEmptyMessage(NO_ICON)
            }
        } else {
            handler.sendEmptyMessage(NO_ICON)
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    /**
     * 当FCM系统生成新令牌时，将调用此回调方法，从而启动注册令牌流程。此回调方法是调用生成令牌的唯一入口点
     */
    override fun onNewToken(refreshedToken: String) {
        // The token is cached first, then passed to AppsFlyer only when it is non-empty.
        super.onNewToken(refreshedToken)
        sendRegistrationToServer(refreshedToken)
        //更新Token给Appsflyer
        if (!com.garrivan.domain.utils.TextUtils.isEmpty(refreshedToken)) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, refreshedToken);
        }
    }

    private fun sendRegistrationToServer(refreshedToken: String?) {
        if (refreshedToken != null) {
            // The token is stored in ACache under fcmToken; nothing is sent to a server here.
            ACache.get(this).put("fcmToken", refreshedToken)
        }
        Log.e("fcmToken", "FCM token refreshed")
        //TODO Implement this method to send token to your app server.
    }
}
