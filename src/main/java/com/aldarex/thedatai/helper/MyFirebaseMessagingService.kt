/*
 * Turns every message this Firebase Cloud Messaging service receives into a system notification
 * that opens NotificationsActivity. onMessageReceived hands the message to sendMyNotification.
 * That method puts the data payload's notification_id into an Intent, wraps it in a PendingIntent
 * and fills a NotificationCompat builder from the notification payload. On Android 8.0 and later
 * it registers the channel and posts through NotificationManager; before that it posts through
 * NotificationManagerCompat. New tokens are only logged.
 */
package com.aldarex.thedatai.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.aldarex.thedatai.R
import com.aldarex.thedatai.view.activity.NotificationsActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("NEW_TOKEN", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        sendMyNotification(remoteMessage)
    }

    private fun sendMyNotification(message: RemoteMessage) {
        // toInt keeps only the low 32 bits of the millisecond clock, so the value may be negative;
        // it serves as both the PendingIntent request code and the notification id.
        var notificationId: Int = System.currentTimeMillis().toInt() // time-based id so each notification is distinct
        val intent = Intent(this, NotificationsActivity::class.java)
        MDSHelper.log("locationDataFromOtherActivity", message.data.toString())
        // The map lookup gives null when the data payload lacks this key, which leaves a null
        // String extra.
        intent.putExtra("notification_id", message.data["notification_id"])
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and the per-notification
        // request code keeps intents with different extras apart.
        val pendingIntent = PendingIntent.getActivity(applicationContext,notificationId,intent,PendingIntent.FLAG_ONE_SHOT)
        val channelId = "my_channel_01"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The "-" fallbacks cover messages that carry no notification payload, such as data-only
        // ones, so the title and text are never empty.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle(message.notification?.title ?: "-")
            .setContentText(message.notification?.body ?: "-")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(channelId, "The Datai", NotificationManager.IMPORTANCE_HIGH)
            channel.description = message.notification?.body ?: "-"
            // Creating a channel that already exists keeps its importance but updates its
            // description, so the description follows the latest message body.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify(notificationId, notificationBuilder.build())
        } else {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
