package com.calvofen.sms.messenger.messages.worker

import android.content.Context
import android.provider.Telephony
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.messaging.util.BuglePrefs
import java.util.concurrent.TimeUnit

/**
 * The automatic clearing of old messages: once a day it deletes the SMS and MMS older than the
 * chosen age (setting [KEY], a value of R.array.clear_messages_values in days; "0", the default,
 * is never). Locked messages stay. The app's conversations follow through the provider's change
 * notification.
 */
class AutoClearMessagesTimeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val days = BuglePrefs.getApplicationPrefs().getString(KEY, "0")?.toLongOrNull() ?: 0L
        if (days <= 0) return Result.success()
        val before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)
        val resolver = applicationContext.contentResolver
        resolver.delete(Telephony.Sms.CONTENT_URI, "date<? AND locked=0", arrayOf(before.toString()))
        // MMS dates are in seconds.
        resolver.delete(Telephony.Mms.CONTENT_URI, "date<? AND locked=0", arrayOf((before / 1000).toString()))
        return Result.success()
    }

    companion object {
        const val KEY = "clear_messages"
        private const val WORK_NAME = "auto-clear-messages"

        /** Puts the daily run in place; one already scheduled is kept. */
        @JvmStatic
        fun schedule() {
            val request = PeriodicWorkRequest.Builder(AutoClearMessagesTimeWorker::class.java, 1, TimeUnit.DAYS).build()
            WorkManager.getInstance().enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
