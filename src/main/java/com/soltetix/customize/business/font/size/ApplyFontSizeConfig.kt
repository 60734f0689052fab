/*
 * Configures the size seek bar from the observed entity. It looks up the entity's fontSize among
 * the font_size_values strings, then sets the bar to run from 0 to 3 in three sections at that
 * index, with theme text sizes and the textPrimary colour.
 */
package com.soltetix.customize.business.font.size

import android.text.TextUtils
import widget.bubble.DisplayUtils2
import com.soltetix.customize.R
import com.soltetix.customize.data.model.font.FontEntity
import app.customize.ThemeHolder

class ApplyFontSizeConfig(private val fragment: FontSizeFragment) : (FontEntity) -> Unit {
    override fun invoke(fontEntity: FontEntity) {
        val fontSizeValue = fontEntity.fontSize
        var currentIndex = 0

        val context = fragment.mActivity
        val fontSizeValues = context.resources.getStringArray(R.array.font_size_values)
        for (s in fontSizeValues) {
            if (TextUtils.equals(s, fontSizeValue)) break
            ++currentIndex
        }

        // If nothing matches, the loop ends at the array length, for example 4 for four values.
        // That index becomes -1 instead.
        if (currentIndex >= fontSizeValues.size) {
            currentIndex = -1
        }

        // With min 0, max 3 and three sections the bar has four stops, so progress 2 stands for
        // the third value.
        fragment.mViewBind.bubbleSeekBar.configBuilder.apply {
            min = 0f
            max = 3f
            setProgress(currentIndex.toFloat())
            sectionCount = 3
            showSectionText = true
            val textSizeSp = ThemeHolder.fontSize
            textSize = textSizeSp
            sectionTextSize = textSizeSp
            thumbTextSize = textSizeSp
            trackTextSize = textSizeSp
            sectionTextPosition = DisplayUtils2.getDefaultTextSize()
            sectionTextSize = ThemeHolder.fontSize
            trackColor = fragment.resources.getColor(R.color.textPrimary)
            thumbColor = trackColor
            trackTextSize = ThemeHolder.fontSize

            showThumbText = true
        }.build()
    }
}
