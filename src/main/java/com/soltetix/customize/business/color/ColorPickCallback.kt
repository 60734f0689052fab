/*
 * Receives the color chosen in a picker dialog and routes it by type. Type 0 treats source as the
 * select dialog and target as the list entry, then reports the parsed color to the dialog's
 * listener. Any other type hands the envelope to the gradient dialog's companion, with source as
 * the gradient side and target as the dialog.
 */
package com.soltetix.customize.business.color

import app.gradient.GradientColorType
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

internal class ColorPickCallback(
    private val type: Int,
    private val source: Any,
    private val target: Any
) : ColorEnvelopeListener {
    override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
        when (type) {
            0 -> {
                val dialog = source as ColorSelectDialog
                val model = target as com.soltetix.customize.data.model.color.ListColorModel
                try {
                    // A null envelope or an unparsable code throws inside the try and is
                    // swallowed, so nothing is reported. For example, hex code FF112233 becomes
                    // "#FF112233", which parseColor accepts.
                    val hexString = "#${envelope!!.hexCode}"
                    dialog.colorSelectListener?.onColorChanged(model, android.graphics.Color.parseColor(hexString))
                } catch (e: Exception) {
                }
            }
            else -> {
                com.soltetix.customize.business.color.GradientColorDialog.onColorPicked(
                    source as GradientColorType,
                    target as com.soltetix.customize.business.color.GradientColorDialog,
                    envelope
                )
            }
        }
    }
}
