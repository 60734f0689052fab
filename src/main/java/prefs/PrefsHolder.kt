package prefs

import android.content.Context
import android.content.SharedPreferences
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.util.BuglePrefs

/**
 * The private box's settings. They live in the app's "bugle" preferences, the file the private box
 * settings screen edits.
 */
object PrefsHolder {
    @JvmField
    val prefs: BuglePrefs = BuglePrefs.getApplicationPrefs()

    /** Writes go through BuglePrefs, which stores each value at once. */
    @JvmField
    val editor: BuglePrefs = prefs

    @JvmField
    val preferences: SharedPreferences =
        Factory.get().applicationContext.getSharedPreferences(prefs.sharedPreferencesName, Context.MODE_PRIVATE)

    /** The name the user gave the private box, or the default name. */
    val privateName: String
        get() = prefs.getString("pref_key_pb_name", null)
            ?: Factory.get().applicationContext.getString(R.string.private_box)

    /** The text shown in place of a private message's notification, or the default text. */
    val privateNotificationContent: String
        get() = prefs.getString("pref_key_pb_notification_content", null)
            ?: Factory.get().applicationContext.getString(R.string.new_message)
}
