package com.soltetix.customize.business.wallpaper

import android.view.View
import github.com.st235.lib_expandablebottombar.g

/**
 * Bottom bar item selection listener that does nothing.
 */
object NoopBottomBarListener : (View, g, Boolean) -> Unit {

    /**
     * All selections are ignored. One stateless instance serves every bar.
     */
    override fun invoke(view: View, item: g, isSelected: Boolean) {
    }
}
