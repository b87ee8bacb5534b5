/*
 * Posts the export's started, failed and succeeded notifications on one channel under one id, so
 * each call replaces the notification shown before it. The init block registers the channel first,
 * because Android O and later show nothing posted to a channel that does not exist.
 * createBaseNotification gives all three the same icon, title style, progress category and no
 * timestamp. The success variant adds a tap action that carries the result.
 */
package com.fenriro.sdk.export.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenriro.sdk.export.R
import com.fenriro.sdk.ve.data.EXTRA_EXPORTED_SUCCESS
import com.fenriro.sdk.ve.data.ExportResult

internal class DefaultExportNotificationManger(
    private val context: Context,
    private val notificationManager: NotificationManager
) : ExportNotificationManager {

    private companion object {
        private const val CHANNEL_ID = "ExportService"
        private const val CHANNEL_NAME = "ExportServiceChannelId"

        private const val EXPORT_ID_NOTIFICATION = 1

        private const val PROGRESS_MAX = 100

        private const val PROGRESS_INIT = 0
    }

    /**
     * Channels exist only from API 26; creating a channel again with the same id leaves the
     * existing one in place.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    private fun createBaseNotification(content: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_export_notification)
            .setContentTitle(content)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setShowWhen(false)

    override fun showExportStartedNotification() {
        val content = context.getString(R.string.export_notification_started)
        // Indeterminate, so the bar animates and the values 100 and 0 are not shown.
        val notification = createBaseNotification(content)
            .setProgress(PROGRESS_MAX, PROGRESS_INIT, true)
            .build()
        notificationManager.notify(EXPORT_ID_NOTIFICATION, notification)
    }

    override fun showFailedExportExportNotification() {
        val content = context.getString(R.string.export_notification_fail)
        // Max 0 with indeterminate false removes the progress bar left by the started
        // notification.
        val notification = createBaseNotification(content)
            .setProgress(PROGRESS_INIT, PROGRESS_INIT, false)
            .build()

        notificationManager.notify(EXPORT_ID_NOTIFICATION, notification)
    }

    override fun showSuccessfulExportNotification(result: ExportResult.Success) {
        // The action is the resource string formatted with the package name; the activity that
        // answers it receives the result under EXTRA_EXPORTED_SUCCESS.
        val intent = Intent(context.getString(R.string.export_action_name, context.packageName))
        intent.putExtra(EXTRA_EXPORTED_SUCCESS, result)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT puts this result's extras into a matching pending intent with
        // request code 2 if one already exists; FLAG_IMMUTABLE is required on API 31 and later.
        val pendingIntent = PendingIntent.getActivity(
            context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val content = context.getString(R.string.export_notification_success)
        // Auto-cancel removes the notification once the user taps it.
        val notification = createBaseNotification(content)
            .setProgress(PROGRESS_INIT, PROGRESS_INIT, false)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(EXPORT_ID_NOTIFICATION, notification)
    }
}
