/*
 * Installs the wallpaper list adapter when the list arrives and routes its item clicks to
 * WallpaperItemClickHandler over the same list.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.business.wallpaper.adapter.WallpaperListAdapter
import com.soltetix.customize.data.model.wallpaper.WallpaperListModel

/**
 * Initializes the wallpaper list recycler view adapter when the list is loaded.
 */
class WallpaperListLoadedHandler(private val activity: WallpaperListActivity) : (List<WallpaperListModel>) -> Unit {

    override fun invoke(listWallpaper: List<WallpaperListModel>) {
        // WallpaperItemClickHandler refreshes rows through activity.adapter, so this field must
        // hold the adapter shown here.
        activity.adapter = WallpaperListAdapter(activity, listWallpaper)
        activity.mViewBind.wallpaperListRv.adapter = activity.adapter
        activity.adapter?.onItemClickListener = WallpaperItemClickHandler(listWallpaper, activity)
    }
}
