/*
 * Keeps the bottom bar in step with swipes: page 0 selects the list menu item and any other page
 * selects the chat item, while scroll callbacks are ignored.
 */
package com.soltetix.customize.business.color

import androidx.viewpager.widget.ViewPager
import app.resources.ResIds

class ColorPageChangeListener(private val activity: ColorActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            activity.mViewBind.expandableBottomBar.menu.select(ResIds.color_menu_bottom_list)
        } else {
            activity.mViewBind.expandableBottomBar.menu.select(ResIds.color_menu_bottom_chat)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
