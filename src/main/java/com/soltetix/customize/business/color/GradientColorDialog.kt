/*
 * Popup for choosing a two-color gradient. It holds start and end colors as hex strings, shows
 * each in a swatch, and paints a top-left to bottom-right preview from them. Tapping a swatch
 * opens a picker whose select button goes through ColorPickCallback type 1 into onColorPicked,
 * which sets that side and redraws the preview. Apply hands both strings to the registered
 * callback and closes the popup; cancel only closes it.
 */
package com.soltetix.customize.business.color

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.colorpicker.DpConverter
import app.gradient.GradientColorType
import app.resources.LayoutIds
import app.resources.ResIds
import app.resources.StringIds
import app.resources.StyleIds
import app.senddelay.SettingsDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag

class GradientColorDialog(context: Context): CenterPopupView(context) {
    /**
     * Views are resolved lazily on first use, so they must not be touched before the layout from
     * getImplLayoutId is in place.
     */
    private val endColorView: View by lazy { findViewById(ResIds.end_color_view) }
    private val startColorView: View by lazy { findViewById(ResIds.start_color_view) }
    private val viewPreview: View by lazy { findViewById(ResIds.view_preview) }
    private val cancelView: TextView by lazy { findViewById(ResIds.cancel_tv) }
    private val applyView: TextView by lazy { findViewById(ResIds.apply_tv) }
    /**
     * Both colors are first assigned in onCreate. Reading them earlier, including through
     * updatePreview, throws UninitializedPropertyAccessException.
     */
    private lateinit var startColor: String
    private lateinit var endColor: String
    private var previewDrawable: GradientDrawable? = null
    private var gradientListener: ColorSelectCallback? = null

    /**
     * Stores the end color, recolors its swatch and rebuilds the preview. If parseColor rejects
     * the string, it throws before the preview changes, but endColor has already been replaced.
     */
    private fun setEndColor(str: String) {
        endColor = str
        endColorView.setBackgroundColor(Color.parseColor(endColor))
        updatePreview()
    }

    /**
     * Follows the same steps as setEndColor, for the start side.
     */
    private fun setStartColor(str: String) {
        startColor = str
        startColorView.setBackgroundColor(Color.parseColor(startColor))
        updatePreview()
    }

    public override fun onCreate() {
        startColor = "#fad0c9"
        endColor = "#ff9a9d"
        endColorView.setBackgroundColor(Color.parseColor(endColor))
        startColorView.setBackgroundColor(Color.parseColor(startColor))
        updatePreview()
        applyView.setOnClickListener {
            // Without a listener, apply does nothing and the popup stays open.
            if (gradientListener != null && previewDrawable != null) {
                gradientListener!!.onColorSelected(startColor, endColor)
                dismiss()
            }
        }
        cancelView.setOnClickListener { dismiss() }
        endColorView.setOnClickListener {
            showColorPicker(endColor, GradientColorType.END_COLOR)
        }
        startColorView.setOnClickListener {
            showColorPicker(startColor, GradientColorType.START_COLOR)
        }
    }

    /**
     * Opens a picker preset to initialColor, with a brightness slider and no alpha slider. Its
     * select button reports back with the given side and this dialog.
     */
    fun showColorPicker(initialColor: String, gradientColorType: GradientColorType) {
        val builder = ColorPickerDialog.Builder(context, StyleIds.RoundAlertDialog)
        builder.setTitle(context.getString(StringIds.bubble_select_color))
        builder.setPositiveButton(context.getString(StringIds.common_text_select),
            ColorPickCallback(1, gradientColorType, this))
        builder.setNegativeButton(context.getString(StringIds.common_text_cancel), SettingsDialogClickListener(8))
        builder.attachAlphaSlideBar(false)
        builder.attachBrightnessSlideBar(true)
        builder.setBottomSpace(DpConverter.dpToPx(builder.context, 12))
        builder.colorPickerView.setInitialColor(Color.parseColor(initialColor))
        builder.colorPickerView.setFlagView(BubbleFlag(context))
        builder.show()
    }

    /**
     * Builds a fresh drawable on every call. Both colors must already be initialized and parsable.
     */
    fun updatePreview() {
        previewDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        viewPreview.background = previewDrawable
    }

    fun setOnGradientListener(colorSelectCallback: ColorSelectCallback) {
        gradientListener = colorSelectCallback
    }

    public override fun getImplLayoutId(): Int = LayoutIds.dialog_gradient_color

    companion object {
        const val defaultCode = 0

        /**
         * Prefixes the envelope's hex code with # and applies it to the side named by
         * selectedType. A null envelope is swallowed by the catch, and the dialog stays as it was.
         */
        fun onColorPicked(
            selectedType: GradientColorType,
            gradientColorDialog: GradientColorDialog,
            colorEnvelope: ColorEnvelope?
        ) {
            try {
                val hexString = "#${colorEnvelope!!.hexCode}"
                if (selectedType == GradientColorType.END_COLOR) {
                    gradientColorDialog.setEndColor(hexString)
                } else if (selectedType == GradientColorType.START_COLOR) {
                    gradientColorDialog.setStartColor(hexString)
                }
            } catch (e:Exception) {
            }
        }
    }
}
