package app.reminder

import android.view.View
import com.calvofen.sms.messenger.messages.mode.ModeSettingActivity
import com.soltetix.architecture.util.PrefUtils
import android.content.Intent

/**
 * Handlers for reminder buttons, selected by a numeric action.
 */
class ReminderButtonListener(
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // 0: ignore the battery reminder
            0 -> {
                // Counts one more dismissal and records its time in epoch milliseconds.
                PrefUtils.setIntAdd("reminder_battery_guide")
                PrefUtils.setLong("last_close_time", System.currentTimeMillis())
            }

            // 1: open the mode settings
            1 -> {
                // A null view gives no context, so nothing opens.
                if (v != null) {
                    val context = v.context
                    context.startActivity(Intent(context, ModeSettingActivity::class.java))
                }
            }

            // 2: open the mode settings
            2 -> {
                if (v != null) {
                    val context = v.context
                    context.startActivity(Intent(context, ModeSettingActivity::class.java))
                }
            }

            // mark the startup guide as done
            else -> {
                // Any action other than 0, 1 or 2 lands here.
                PrefUtils.setBoolean("reminder_startup_guide", true)
            }
        }
    }
}
