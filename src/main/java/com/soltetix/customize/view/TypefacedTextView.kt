/*
 * A TextView whose font comes from ThemeHolder, chosen by a styleable typeface attribute: "bold"
 * selects the semi-bold face, "medium" the medium face, and anything else, including an absent
 * attribute, the regular face.
 */
package com.soltetix.customize.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.customize.ThemeHolder
import app.resources.StyleableIds

open class TypefacedTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Skipped in the layout editor, where the view keeps its default typeface and font
        // padding.
        if (!isInEditMode) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.TypefacedTextView)
            var typeface = typedArray.getString(StyleableIds.TypefacedTextView_typeface)

            if (typeface == null) {
                typeface = "regular"
            }

            // Recycling here is done after the attribute string has been read out.
            typedArray.recycle()

            this.typeface =
                if ("bold" == typeface) {
                    ThemeHolder.semiBoldTypeface
                } else if ("medium" == typeface) {
                    ThemeHolder.mediumTypeface
                } else {
                    ThemeHolder.regularTypeface
                }
            // Removes the extra top and bottom spacing reserved for accents.
            includeFontPadding = false
        }
    }
}
