package com.soltetix.customize.view

import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Created with a null family name. The overrides below replace TypefaceSpan's own drawing and
 * measuring.
 */
internal class CustomTypefaceSpan protected constructor() : TypefaceSpan(null as String?) {
    override fun updateDrawState(paint: TextPaint) {
        val oldStyle: Int = paint.typeface?.style ?: 0
        // This span has no typeface of its own to apply.
        throw java.lang.NullPointerException()
    }

    override fun updateMeasureState(paint: TextPaint) {
        val oldStyle: Int = paint.typeface?.style ?: 0
        // This span has no typeface of its own to apply.
        throw java.lang.NullPointerException()
    }
}
