package prefs

import com.android.messaging.util.BuglePrefs

/**
 * The notification vibration setting ("notification_vibration"): "0" is off, "1" (the default) a short
 * double buzz, "2" a long one.
 */
object BackupProcessController {
    @JvmField
    val prefs: BuglePrefs = BuglePrefs.getApplicationPrefs()

    @JvmStatic
    fun parseVibration(value: String?): LongArray = when (value) {
        "0" -> LongArray(0)
        "2" -> longArrayOf(0L, 600L, 300L, 600L)
        else -> longArrayOf(0L, 250L, 250L, 250L)
    }
}
