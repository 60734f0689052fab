/*
 * Runnable run for WallpaperActivity whose action code selects one of three jobs. 0 marks the
 * bottom bar as initialized and selects its color item. 1 hides the progress bar. Any other value
 * shows a WallpaperGuidePopup configured with the toolbar layout.
 */
package com.soltetix.customize.business.wallpaper

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import app.resources.ResIds

class WallpaperActivityTask(
    private val activity: WallpaperActivity,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The flag is set before select() runs, so it already reads true while the
                // selection is handled.
                activity.bottomBarInitialized = true
                val menu = activity.mViewBind.expandableBottomBar.menu
                menu.select(ResIds.icon_color)
            }
            1 -> {
                activity.mViewBind.layoutProgressBar.progressBar.visibility = View.GONE
            }
            else -> {
                // The fields are assigned in order before the popup receives the object, so where
                // one is set twice, as b and i are, the later value counts. b ends up holding the
                // toolbar layout and i ends up true.
                val popupInfo = PopupInfo()
                popupInfo.b = null
                popupInfo.c = null
                popupInfo.d = null
                popupInfo.e = false
                popupInfo.f = false
                popupInfo.g = true
                popupInfo.i = false
                popupInfo.j = true
                popupInfo.m = false
                popupInfo.n = false
                popupInfo.a = false
                popupInfo.k = true
                popupInfo.l = true
                popupInfo.b = activity.mViewBind.toolbarLayout
                popupInfo.i = true
                val popup = WallpaperGuidePopup(activity)
                popup.popupInfo = popupInfo
                // popupInfo is assigned before show(), so the popup is displayed with these
                // settings.
                popup.show()
            }
        }
    }
}
