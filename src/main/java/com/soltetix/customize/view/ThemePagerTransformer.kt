package com.soltetix.customize.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.soltetix.architecture.util.DisplayUtils
import kotlin.math.abs

/**
 * Uses translation and scaling to give the carousel a perception of depth.
 */
class ThemePagerTransformer() : ViewPager.PageTransformer {

    /**
     * Taken from the first page's parent, so pages must be direct children of a ViewPager.
     */
    private var viewPager: ViewPager? = null
    private val maxTranslation: Int

    init {
        maxTranslation = DisplayUtils.dp2px(180f)
    }

    /**
     * Scales and shifts each page according to its offset from the pager's centre.
     */
    override fun transformPage(view: View, position: Float) {
        if (viewPager == null) {
            viewPager = view.parent as ViewPager
        }

        // Example: pager width 1000 px, page centre 1000 px right of the pager centre gives 0.08,
        // scale 0.92, and translationX of -0.08 × 180 dp, pulling the page back toward the centre.
        val width = view.measuredWidth / 2
        val pageX = view.left - viewPager!!.scrollX + width
        val offset = pageX - viewPager!!.measuredWidth / 2
        val translateEntireCard = offset * 0.08f / viewPager!!.measuredWidth
        val scaleFactor: Float = 1 - abs(translateEntireCard)
        // Scale only drops to zero 12.5 pager widths from the centre; beyond that, the page keeps
        // its last values.
        if (scaleFactor > 0) view.run {
            scaleX = scaleFactor
            scaleY = scaleFactor
            translationX = -maxTranslation * translateEntireCard
        }
    }
}
