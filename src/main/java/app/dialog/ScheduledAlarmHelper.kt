/*
 * Schedules and cancels exact wake-up alarms that process a scheduled message, each keyed by a
 * pending intent built from the message id, and starts the IO load of all scheduled messages.
 */
package app.dialog

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.android.messaging.datamodel.action.scheduled.ProcessScheduledMessageAction
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.ThreadUtils

object ScheduledAlarmHelper {
    var alarmEnabled = false
    var alarmTime = 0L
    fun scheduleAlarm(pId: Long, time: Long) {
        val am = ContextUtils.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pi = ProcessScheduledMessageAction.createPendingIntent(pId)
        // From API 31 on, the alarm is silently skipped when exact alarms are not permitted, and
        // callers get no error.
        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) {
            return
        }
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi)
    }

    fun cancelAlarm(pId: Long) {
        val am =
            ContextUtils.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pi = ProcessScheduledMessageAction.createPendingIntent(pId)
        am.cancel(pi)
    }

    /**
     * An id that does not parse as a Long is ignored and nothing is cancelled.
     */
    fun cancelAlarmById(sId: String) {
        try {
            val id = sId.toLong()
            cancelAlarm(id)
        } catch (e: Exception) {
            //ignore
        }
    }

    fun getAllScheduledTask(callback: ScheduledCallback?) {
        ThreadUtils.executeByIo(LoadScheduledMessagesTask(callback))
    }
}
