package com.soltetix.customize.widget.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Cross-fades the pages of a ViewPager in place: a page stays where it is while the swipe fades it
 * out and the next one in.
 */
class FadeTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position <= -1f || position >= 1f) {
            page.alpha = 0f
            page.translationX = 0f
        } else {
            page.alpha = 1f - abs(position)
            page.translationX = -position * page.width
        }
    }
}
