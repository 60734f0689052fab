package com.soltetix.customize.business.wallpaper

import android.view.View
import github.com.st235.lib_expandablebottombar.MenuItem

/**
 * Bottom bar item selection listener that does nothing.
 */
object NoopBottomBarListener : (View, MenuItem, Boolean) -> Unit {

    /**
     * All selections are ignored. One stateless instance serves every bar.
     */
    override fun invoke(view: View, item: MenuItem, isSelected: Boolean) {
    }
}
