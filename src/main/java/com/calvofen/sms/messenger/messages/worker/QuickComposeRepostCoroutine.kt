/*
 * Clears and rebuilds the app's background work on each run: every WorkManager job is cancelled,
 * the auto-clear job is scheduled again, and then the unique "quick-compose-repost" job is either
 * cancelled or enqueued to repeat every 30 minutes, depending on
 * MessagePrefs.isDebugLoggingEnabled().
 */
package com.calvofen.sms.messenger.messages.worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.calvofen.sms.messenger.messages.quickcompose.RepostQuickComposeNotificationWork
import messaging.prefs.MessagePrefs
import java.util.concurrent.TimeUnit

class QuickComposeRepostCoroutine(private val appContext: Context?) {
    suspend fun run() {
        // Every job is cancelled first, so the auto-clear schedule on the next line has to come
        // after this call or it would be cancelled too.
        WorkManager.getInstance().cancelAllWork()
        AutoClearMessagesTimeWorker.schedule()
        // A null context returns after the reset and the auto-clear reschedule, leaving the repost
        // job untouched.
        if (appContext == null) return
        if (!MessagePrefs.isDebugLoggingEnabled()) {
            WorkManager.getInstance().cancelUniqueWork("quick-compose-repost")
            return
        }
        val workRequest = PeriodicWorkRequest.Builder(RepostQuickComposeNotificationWork::class.java, 30, TimeUnit.MINUTES).build()
        WorkManager.getInstance().enqueueUniquePeriodicWork("quick-compose-repost", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }
}
