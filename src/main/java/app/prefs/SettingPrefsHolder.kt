/*
 * Caches the Factory's setting preferences, fetched when this object first loads.
 */
package app.prefs

import com.android.messaging.Factory
import com.android.messaging.util.BuglePrefs

object SettingPrefsHolder {

    val SETTING_PREFS : BuglePrefs = Factory.get().settingPrefs

}
