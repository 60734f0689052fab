/*
 * Maps a tap on the expandable bottom bar to a page of the activity's view pager. The list item
 * shows page 0 and the chat item shows page 1.
 */
package com.soltetix.customize.business.color

import app.resources.ResIds

internal class BottomMenuSelectListener(
    private val mActivity: ColorActivity
) : (android.view.View, github.com.st235.lib_expandablebottombar.MenuItem, Boolean) -> Unit {
    override fun invoke(
        view: android.view.View,
        menuItem: github.com.st235.lib_expandablebottombar.MenuItem,
        flag: Boolean
    ) {
        val item = menuItem
        val itemId = item.id
        // Any other item id leaves the pager on its current page.
        if (itemId == ResIds.color_menu_bottom_list) {
            mActivity.mViewBind.viewPager.setCurrentItem(0)
        } else if (itemId == ResIds.color_menu_bottom_chat) {
            mActivity.mViewBind.viewPager.setCurrentItem(1)
        }
    }
}
