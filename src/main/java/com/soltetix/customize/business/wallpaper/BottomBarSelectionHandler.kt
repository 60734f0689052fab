/*
 * Switches the wallpaper editor's bottom panels when a bottom bar item is chosen. The color and
 * gradient items each show their list, hide the other panels and animate the save button by
 * isLoaded. The gallery item hides both lists and opens the wallpaper list. Ids that match no
 * branch do nothing.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Intent
import android.view.View
import github.com.st235.lib_expandablebottombar.MenuItem
import resources.R
import com.soltetix.customize.business.wallpaper.WallpaperType

/**
 * Handles bottom bar menu item selections (colors, gradients, gallery).
 */
class BottomBarSelectionHandler(private val activity: WallpaperActivity) : (View, MenuItem, Boolean) -> Unit {

    override fun invoke(view: View, menuItem: MenuItem, isSelected: Boolean) {
        val item = menuItem
        when (item.id) {
            R.id.icon_color -> {
                // Tapping the item whose list is already visible flips isLoaded, so repeated taps
                // alternately show and hide the save button; arriving from another panel always
                // sets it true.
                if (activity.mViewBind.colorRecyclerView.visibility == View.VISIBLE) {
                    activity.isLoaded = !activity.isLoaded
                } else {
                    activity.isLoaded = true
                    activity.mViewBind.colorRecyclerView.visibility = View.VISIBLE
                }
                activity.mViewBind.gradientRecyclerView.visibility = View.GONE
                activity.setOptionsVisible(false)
                activity.animateSaveButton(activity.isLoaded)
            }
            R.id.icon_gradient -> {
                if (activity.mViewBind.gradientRecyclerView.visibility == View.VISIBLE) {
                    activity.isLoaded = !activity.isLoaded
                } else {
                    activity.isLoaded = true
                    activity.mViewBind.colorRecyclerView.visibility = View.VISIBLE
                }
                activity.mViewBind.colorRecyclerView.visibility = View.GONE
                activity.mViewBind.gradientRecyclerView.visibility = View.VISIBLE
                activity.setOptionsVisible(false)
                activity.animateSaveButton(activity.isLoaded)
            }
            R.id.icon_gallery -> {
                activity.mViewBind.colorRecyclerView.visibility = View.GONE
                activity.mViewBind.gradientRecyclerView.visibility = View.GONE
                activity.setOptionsVisible(activity.mViewModel.imageSource == WallpaperType.TYPE_PICTURE)
                // isPictureSelected suppresses one launch: when set, it is cleared instead of
                // opening WallpaperListActivity, so the next gallery tap opens it.
                if (activity.isPictureSelected) {
                    activity.isPictureSelected = false
                } else {
                    activity.startActivity(Intent(activity, WallpaperListActivity::class.java))
                }
            }
        }
    }
}
