/*
 * Turns each incoming Firebase data message into a single notification with a custom layout.
 * onMessageReceived copies the title, app_url and short_desc values into the service's fields,
 * creates the notification channel on Android O and later, and then calls showNotification, which
 * reads those fields, so that order is required. showNotification fills a RemoteViews layout with
 * the text and with bitmaps that Glide loads from the "icon" and "feature" URLs. It also attaches
 * a view intent for app_url. Every post uses the same id, so each new message replaces the
 * notification already shown.
 */
package com.obvotor.hidephoto.video.locker.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obvotor.hidephoto.video.locker.R
import androidx.core.app.NotificationCompat

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * These fields carry one message's values from onMessageReceived into showNotification; each
     * message overwrites them, and a key missing from the data map leaves its field null.
     */
    var title: String? = null
    var appUrl: String? = null
    var shortDesc: String? = null
    /**
     * This id is also passed to NotificationCompat.Builder, so posts land in the channel created
     * here on API 26 and later.
     */
    val channelId = "id_channel"
    val channelName = "name_channel"
    val channelDescription = "description_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.wtf("MyMessage", "REMOTE MESSAGE RECIEVED")
        Log.wtf("MyMessage", "REMOTE MSG DATA SIZE : " + remoteMessage.data.size)
        remoteMessage.data.keys.forEach { key ->
            Log.wtf("MyMessage", "KEYS : $key")
        }

        try {
            title = remoteMessage.data.get("title")
            appUrl = remoteMessage.data.get("app_url")
            shortDesc = remoteMessage.data.get("short_desc")
        } catch (e: Exception) {
            Log.wtf("MyMessage", "EXCEPTION : " + e)
        }

        // Channels exist only from API 26; this runs on every message, and the system keeps an
        // existing channel with the same id instead of adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = channelDescription
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait before the first 200 ms vibration.
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            try {
                notificationManager.createNotificationChannel(notificationChannel)
            } catch (e: Exception) {
            }
        }
        showNotification(remoteMessage)
    }

    fun showNotification(remoteMessage: RemoteMessage) {

        try {
            val notificationLayout = RemoteViews(
                getPackageName(),
                R.layout.notification_app
            )
            notificationLayout.setTextViewText(R.id.tv_short_desc, shortDesc)
            notificationLayout.setTextViewText(R.id.tv_title, title)

            // Each Glide submit().get() blocks until the bitmap arrives; a failed load throws,
            // skips the rest of the try block and posts no notification.
            if (remoteMessage.data.get("icon") != null) {
                val bitm = Glide.with(applicationContext)
                    .asBitmap()
                    .load(remoteMessage.data.get("icon"))
                    .submit()
                    .get()

                if (bitm != null) {
                    notificationLayout.setImageViewBitmap(R.id.iv_icon, bitm)
                }
            }

            if (remoteMessage.data.get("feature") != null) {
                val bitm = Glide.with(applicationContext)
                    .asBitmap()
                    .load(remoteMessage.data.get("feature"))
                    .submit()
                    .get()

                if (bitm != null) {
                    notificationLayout.setImageViewBitmap(R.id.iv_feature, bitm)
                }
            }

            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(notificationLayout)
                    .setCustomBigContentView(notificationLayout)

            // Uri.parse throws on a null appUrl, which also ends in the catch block without
            // posting anything.
            val notificationIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(appUrl)
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // Setting FLAG_IMMUTABLE for API 31 and above
            val pendingIntentFlags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            val pendingNotificationIntent = PendingIntent.getActivity(
                this, 0, notificationIntent, pendingIntentFlags
            )
            notificationBuilder.setContentIntent(pendingNotificationIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // A fixed id of 1 makes notify replace the previous message's notification instead of
            // stacking a new one.
            val id = 1
            notificationManager.notify(id, notificationBuilder.build())

        } catch (e: Exception) {
        }

    }
}
