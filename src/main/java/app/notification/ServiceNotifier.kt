/*
 * Posts and cancels the app's two status-bar notifications: one says protection is active, and the
 * other asks for a permission. Each show method first registers the low-importance channel, then
 * builds a notification on it, posts it under a fixed ID and returns it to the caller. Posting
 * again with the same ID replaces the earlier notification instead of adding a new one.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.obvotor.hidephoto.video.locker.R

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class ServiceNotifier(private val context: Context) {

  /**
   * Calling run on the Unit result only makes the channel setup happen before the build, and the
   * lambda's last expression makes the return type Notification.
   */
  fun showProtectingNotification() = createNotificationChannel2().run {
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_baseline_sports_motorsports_24)
        .setContentTitle(context.getString(R.string.notification_protecting_description))
        .setPriority(0)
        .build()

    NotificationManagerCompat.from(context).notify(PROTECTING_NOTIFICATION_ID, notification)

    notification
  }

  fun showPermissionNotification() = createNotificationChannel2().run {
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_baseline_sports_motorsports_24)
        .setContentTitle(context.getString(R.string.notification_permission_need_title))
        .setContentText(context.getString(R.string.notification_permission_need_description))
        .setPriority(0)
        .build()

    NotificationManagerCompat.from(context).notify(PERMISSION_NOTIFICATION_ID, notification)

    notification
  }

  fun cancelPermissionNotification() {
    // Removes only the permission notification, so the protecting one with ID 1 stays visible.
    NotificationManagerCompat.from(context).cancel(PERMISSION_NOTIFICATION_ID)
  }

  /**
   * Creating a channel whose ID already exists only updates its name and description, so calling
   * this before every post is harmless.
   */
  fun createNotificationChannel2() {
    // Create the NotificationChannel, but only on API 26+

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val name = "name"
      val descriptionText = "description"
      val importance = NotificationManager.IMPORTANCE_LOW
      val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
        description = descriptionText
      }
      // Register the channel with the system
      val notificationManager: NotificationManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }
  }

  companion object {
    const val PERMISSION_NOTIFICATION_ID = 2
    const val PROTECTING_NOTIFICATION_ID = 1
    const val CHANNEL_ID = "MY_CHANNEL_ID_APPLOCKER_SERVICE"
  }
}
