/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived reads the title,
 * body, context, ids and a JSON "custom" field from the data payload. For a logged-in user it then
 * either posts a ScanLeadNotification on EventBus or shows a high-priority system notification
 * whose tap opens ViewAllNavigationActivity with those values as extras. Both callbacks create the
 * shared SecurePrefs singleton on first use, with the same preferences file name, before reading
 * or writing it.
 */
package com.torritra.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.util.Log
import androidx.core.app.NotificationCompat
import app.util2.SecurePrefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torritra.di.Store
import com.torritra.models.scan_lead.ScanLeadNotification
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.dartmouthfest.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class TorritraFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Cached manager used only to register channels on API 26 and later; the notify call further
     * down uses its own local lookup instead.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Refreshed from the app_name string on each displayed notification and used as the visible
     * channel name.
     */
    private var appName = ""
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("TorritraFirebaseMessagingService", "From: " + remoteMessage.from)
        Log.e("TorritraFirebaseMessagingService", "RemoteMessage -> $remoteMessage")

        // Every field starts as an empty string, so a message with no data payload still reaches
        // the login check with an empty title, body and context.
        var messageBody = ""
        var messageTitle = ""
        var notificationAction = ""
        var notificationContext = ""
        var notificationId = ""
        var notificationeventId = ""
        var notificationContextId = ""
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("TorritraFirebaseMessagingService", "Message data payload Data: ")
            Log.e(
                "TorritraFirebaseMessagingService",
                "Message data payload Notification: " + (remoteMessage.data.toString())
            )
            val data = remoteMessage.data

            // A key missing from the data map gives an empty string rather than null, so later
            // string checks such as contains and isNotEmpty never see null.
            messageTitle = data["title"] ?: ""
            notificationAction = data["action"] ?: ""
            messageBody = data["body"] ?: ""
            notificationContext = data["context"] ?: ""
            notificationId = data["id"] ?: ""
            notificationeventId = data["event_id"] ?: ""
            // "custom" holds a JSON string whose contextId is extracted; for example
            // {"contextId":"42"} gives "42", while a missing key, a missing field or malformed
            // JSON gives an empty string.
            notificationContextId = data["custom"]?.let { customString ->
                try {
                    val jsonObject = JSONObject(customString)
                    if (jsonObject.has("contextId")) {
                        jsonObject.getString("contextId")
                    } else {
                        ""
                    }
                } catch (e: JSONException) {
                    ""
                }
            } ?: ""


            Log.e(
                "TorritraFirebaseMessagingService",
                "Message data payload Notification1 " + (data.toString())
            )
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // The notification payload is only logged here; the text that is displayed comes from
            // the data payload alone.
            Log.e(
                "TorritraFirebaseMessagingService",
                "Message data Notification2 Body: " + (remoteMessage.notification!!.body)
            )
        }

        // The singleton may still be null when the service runs, so it is created here with the
        // per-app, per-event-type preferences file before the login flag is read.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + this.getString(R.string.app_name) + "_" + Store.defaultEventType,
                MODE_PRIVATE
            )
        }

        // Nothing is posted or shown unless the stored IsLoggedIn flag is true; with the flag
        // absent the default is false.
        if (SecurePrefs.instance!!
                .getBoolean("IsLoggedIn", false)
        ) {

            // The match is a case-insensitive substring test, so "scan_lead_msg" and
            // "SCAN_LEAD_MSG_NEW" both take this branch.
            if (notificationContext.contains(
                    "SCAN_LEAD_MSG",
                    true
                )
            ) {
                try {
                    // Scan-lead messages go to EventBus subscribers with the body as their content
                    // and produce no system notification; any exception from posting is printed
                    // and then dropped.
                    EventBus.getDefault().post(ScanLeadNotification(messageBody))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                var intentNotification = Intent()
                // Only a non-empty context gives the Intent a target activity; otherwise the
                // extras are placed on an Intent that has no component.
                if (notificationContext.isNotEmpty()) {
                    intentNotification = Intent(
                        this@TorritraFirebaseMessagingService,
                        ViewAllNavigationActivity::class.java
                    )
                }
                // These extra keys are the contract with the activity that reads them, so renaming
                // one here requires the same change on the receiving side.
                intentNotification.putExtra("camefrom", "TorritraFirebaseMessagingService")
                intentNotification.putExtra("CONTEXT", notificationContext)
                intentNotification.putExtra("ID", notificationId)
                intentNotification.putExtra("CONTEXT_ID", notificationContextId)
                intentNotification.putExtra("event_id", notificationeventId)
                appName = resources.getString(R.string.app_name)

                // Time-derived id; toInt keeps the low 32 bits of the milliseconds, so it can be
                // negative. It serves as the request code, channel id and notification id, so
                // messages received in different milliseconds do not replace each other's
                // PendingIntent or notification.
                val id = Calendar.getInstance().timeInMillis.toInt()
                val pendingIntent: PendingIntent
                // FLAG_IMMUTABLE is added from API 23 on; FLAG_ONE_SHOT lets the PendingIntent
                // fire only once.
                pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        this, id,
                        intentNotification,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this, id,
                        intentNotification,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }

                // The channel id is the decimal text of the same number; for example, an id of
                // 1234567890 gives "1234567890", so every notification registers a channel of its
                // own.
                val CHANNEL_ID = id.toString() + ""

                val NOTIFICATION_ID = id
                val soundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                var notificationBuilder: NotificationCompat.Builder? = null
                // From API 26 a notification must belong to a channel, so the channel is created
                // before the builder, and the builder uses the same CHANNEL_ID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    if (this.notificationManager == null) {
                        this.notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    }
                    val channel: NotificationChannel
                    // High importance on the channel is what makes the notification pop up on API
                    // 26 and later; the builder's priority setting only affects older versions.
                    channel = NotificationChannel(CHANNEL_ID + "", appName, NotificationManager.IMPORTANCE_HIGH)
                    channel.enableLights(true)
                    channel.enableVibration(true)
                    channel.lightColor = Color.parseColor("#0dbaf2")
                    channel.setShowBadge(true)
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    this.notificationManager?.createNotificationChannel(channel)
                    notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                    notificationBuilder.setSmallIcon(com.torritra.dartmouthfest.R.drawable.notification_icon)
                    notificationBuilder.setLargeIcon(
                        BitmapFactory.decodeResource(
                            this@TorritraFirebaseMessagingService.applicationContext.resources,
                            com.torritra.dartmouthfest.R.mipmap.ic_launcher
                        )
                    )
                    // FROM_HTML_MODE_LEGACY renders markup in the title and body, so a title of
                    // "<b>Sale</b>" appears as bold text.
                    notificationBuilder.setContentTitle(Html.fromHtml(messageTitle, Html.FROM_HTML_MODE_LEGACY))
                    notificationBuilder.setContentText(Html.fromHtml(messageBody, Html.FROM_HTML_MODE_LEGACY))
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setSound(soundUri)
                    notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
                    notificationBuilder.setContentIntent(pendingIntent)
                } else {
                    // Before API 26 there are no channels, so the builder is created without a
                    // channel id and uses the single-argument fromHtml.
                    notificationBuilder = NotificationCompat.Builder(this)
                    notificationBuilder.setSmallIcon(com.torritra.dartmouthfest.R.drawable.notification_icon)
                    notificationBuilder.setLargeIcon(
                        BitmapFactory.decodeResource(
                            this@TorritraFirebaseMessagingService.applicationContext.resources,
                            com.torritra.dartmouthfest.R.mipmap.ic_launcher
                        )
                    )
                    notificationBuilder.setContentTitle(Html.fromHtml(messageTitle))
                    notificationBuilder.setContentText(Html.fromHtml(messageBody))
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setSound(soundUri)
                    notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
                    notificationBuilder.setContentIntent(pendingIntent)
                }
                // The notification is posted under the same number that was used as the
                // PendingIntent request code.
                notificationManager.notify(
                    NOTIFICATION_ID,
                    notificationBuilder.build()
                )
            }
        }
    }

    /**
     * Called by Firebase whenever the registration token changes; the prefs singleton is created
     * here in the same way, because this callback can run before onMessageReceived.
     */
    override fun onNewToken(token: String) {
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + this.getString(R.string.app_name) + "_" + Store.defaultEventType,
                MODE_PRIVATE
            )
        }
        // Each call overwrites the previous value under "DeviceToken", so only the latest token is
        // kept.
        SecurePrefs.instance!!.putString(
            "DeviceToken", token
        )
    }
}
