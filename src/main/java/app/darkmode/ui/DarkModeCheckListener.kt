package app.darkmode.ui

import android.widget.RadioGroup
import app.customize.ThemeHolder
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.darkmode.SetDarkModeActivity
import com.soltetix.architecture.util.DarkModeUtils

class DarkModeCheckListener(val activity: SetDarkModeActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            // Checking either listed button applies a fixed mode; any other id falls back to
            // following the system.
            R.id.radio_mode_dark -> DarkModeUtils.applyNightMode(activity)
            R.id.radio_mode_light -> DarkModeUtils.applyDayMode(activity)
            else -> DarkModeUtils.applySystemMode(activity)
        }
        // The catalogue now answers the theme of the new mode: the look is loaded again from it.
        ThemeHolder.loadTheme(activity.applicationContext)
        // The screen closes after any choice, so each selection is applied exactly once.
        activity.finish()
    }
}
