/*
 * When MessagePrefs.isDebugLoggingEnabled() is true, each run of this worker posts the quick
 * compose notification again; otherwise it cancels the unique work named quick-compose-repost and
 * removes notification 1001024. Either way it reports success, so WorkManager never retries it.
 */
package com.calvofen.sms.messenger.messages.quickcompose

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notification.QuickComposeNotificationUtils
import messaging.prefs.MessagePrefs

class RepostQuickComposeNotificationWork(
    val appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        if (MessagePrefs.isDebugLoggingEnabled()) {
            QuickComposeNotificationUtils.showNotification(this.appContext)
        } else {
            WorkManager.getInstance().cancelUniqueWork("quick-compose-repost")
            NotificationManagerCompat.from(this.appContext).cancel(1001024)
        }
        return Result.success()
    }
}
