package prefs

import android.graphics.Color
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.util.BuglePrefs

/**
 * The notification light setting ("notification_led_color"): "0" is off, "1" (the default) and up pick
 * that entry of the light colour list, a "#RRGGBB" value is the colour itself.
 */
object LedColorHelper {
    @JvmField
    val prefs: BuglePrefs = BuglePrefs.getApplicationPrefs()

    @JvmStatic
    fun parseLightColor(value: String?): Int {
        if (value.isNullOrEmpty() || value == "0") return Color.TRANSPARENT
        if (value.startsWith("#")) return Color.parseColor(value)
        val colors = Factory.get().applicationContext.resources.getStringArray(R.array.notification_led_color_values)
        val index = (value.toIntOrNull() ?: 1) - 1
        return Color.parseColor(colors[index.coerceIn(0, colors.size - 1)])
    }
}
