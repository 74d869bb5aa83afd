/*
 * Receives Firebase Cloud Messaging pushes and turns those carrying an "action" data value into
 * either a system notification or a direct opening of that action. onMessageReceived logs the
 * payload and moves to the main thread. There, processMessage first lets the app intercept the
 * action, then chooses between notifying and opening. Notifications load an optional image through
 * Glide on a background coroutine and fall back to a text-only notification if loading fails.
 * Tapping a notification starts SplashActivity with the action as an extra, and token refreshes
 * are passed to the application object.
 */
package com.welsabex.app_oversea.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.elvishew.xlog.XLog
import app.common.EventCenter
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welsabex.app.OasisApp
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app_oversea.OverseaApp
import com.welsabex.app_oversea.R
import com.welsabex.app_oversea.splash.SplashActivity
import com.welsabex.base.BaseApp
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OasisFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        XLog.tag("Firebase").v("onMessageReceived begin")
        val logger = XLog.tag("Firebase")
        logger.v("notification title: ${message.notification?.title}, body: ${message.notification?.body}, image: ${message.notification?.imageUrl}")
        message.data.keys.forEach {
            XLog.tag("Firebase").v("msg key:$it value:${message.data[it]}")
        }
        // Only messages whose data map has an "action" key are acted on; all others are just
        // logged. Processing is posted to the main thread rather than run on the messaging
        // callback's thread.
        message.data["action"]?.let {
            AndroidSchedulers.mainThread().scheduleDirect {
                processMessage(it, message, this)
            }
        }
        XLog.tag("Firebase").v("onMessageReceived end")
    }

    /**
     * Passes each refreshed registration token to OverseaApp; the cast assumes the application
     * class is OverseaApp and throws a ClassCastException otherwise.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        (application as OverseaApp).updateToken(p0)
        XLog.tag("Firebase").v("onNewToken: $p0")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showNotification(title: String, body: String, bitmap: Bitmap?, action: String) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The action string travels to SplashActivity as the "action" extra, so the action is
        // opened only when the user taps the notification.
        intent.putExtra("action", action)
        // Request code 0 with the update flag means later pushes reuse an existing PendingIntent,
        // with its "action" extra replaced by that of the newest one.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        if (bitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(bitmap)
            notificationBuilder.setStyle(bigPictureStyle)
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O on. The channel is created on every
        // call, with the same id the builder above was given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Firebase Notification Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The fixed id 0 means a new push replaces any notification from this service that is
        // still showing.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun openAction(action: String) {
        OasisSchema.openUrl(BaseApp.getInstance(), action, fromPush = true)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun sendNotificationWithImage(
        title: String,
        body: String,
        messageImage: Uri?,
        action: String
    ) {
        // Without an image URL the notification is shown at once, with text only.
        if (messageImage == null) {
            showNotification(title, body, null, action)
        } else {
            // load the image off the main thread, then post the notification from the main scope
            GlobalScope.launch {
                try {
                    // submit().get() blocks until the download and decode finish. Any exception,
                    // such as a failed load, leads to the same notification without a picture.
                    val bitmap =
                        com.bumptech.glide.Glide.with(OasisApp.getInstance()).asBitmap().load(messageImage).submit()
                            .get()
                    MainScope().launch {
                        showNotification(title, body, bitmap, action)
                    }
                } catch (e: Exception) {
                    MainScope().launch {
                        showNotification(title, body, null, action)
                    }
                }
            }
        }
    }

    private fun processMessage(
        action: String,
        message: RemoteMessage,
        service: OasisFirebaseMessagingService
    ) {
        // When the app claims the action, this method does nothing more.
        if (!OasisApp.getInstance().interceptHandlingPushMessage(action)) {
            val notification = message.notification
            if (notification != null) {
                // Both title and body must be non-null and non-empty. For example, title "Sale"
                // with an empty body skips the notification and opens the action directly.
                if (notification.title?.isNotEmpty() == true && notification.body?.isNotEmpty() == true) {
                    // has notification title and body, process message
                    EventCenter.post(101, action)
                    // showNotification needs API 23, so older devices open the action straight
                    // away instead. On either path, event 101 has already been posted with the
                    // action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        service.sendNotificationWithImage(
                            notification.title!!,
                            notification.body!!,
                            notification.imageUrl,
                            action
                        )
                    } else {
                        service.openAction(action)
                    }
                } else {
                    // do open action schema
                    service.openAction(action)
                }
            } else {
                // do open action schema
                service.openAction(action)
            }
        }
    }
}
