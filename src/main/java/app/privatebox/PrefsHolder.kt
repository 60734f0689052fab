package app.privatebox

import android.text.TextUtils
import com.android.messaging.util.BuglePrefs
import prefs.PrefsHolder as PrivateBoxPrefs

/** The private box state the conversation list's drawer shows. */
object PrefsHolder {
    val prefs: BuglePrefs
        get() = PrivateBoxPrefs.prefs

    /** The drawer entry's text: the private box's name. */
    fun entranceText(): CharSequence = PrivateBoxPrefs.privateName

    /** True once a PIN or a pattern has been saved for the private box. */
    fun isPasswordSet(): Boolean =
        !TextUtils.isEmpty(prefs.getString("PREF_KEY_PIN_PASSWORD", null)) ||
            !TextUtils.isEmpty(prefs.getString("PREF_KEY_GESTURE_PASSWORD", null))
}
