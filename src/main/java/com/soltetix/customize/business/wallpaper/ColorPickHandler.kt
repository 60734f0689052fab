/*
 * Listener for a color picker that turns each chosen ColorEnvelope into a ColorDrawable and sets
 * it as the activity's wallpaper.
 */
package com.soltetix.customize.business.wallpaper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.ColorEnvelope

class ColorPickHandler(
    private val activity: WallpaperActivity
) : ColorEnvelopeListener {
    override fun onColorSelected(item: ColorEnvelope?, fromUser: Boolean) {
        if (item != null) {
            try {
                // The hex code is prefixed with '#' for parseColor. A string it rejects throws,
                // the catch swallows it, and the wallpaper stays as it was. fromUser is not
                // checked, so changes the code makes also apply.
                activity.setWallpaperDrawable(ColorDrawable(
                    Color.parseColor("#" + item.hexCode)
                ))
            } catch (ignored: Exception) {}
        }
    }
}
