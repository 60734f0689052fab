/*
 * Callback that receives a UiResourceState and fills the activity's color RecyclerView. It lays
 * the list out horizontally, wraps state.data in a ColorWallpaperAdapter, and routes item clicks
 * to a ListenerDispatcher built with the activity and that adapter.
 */
package com.soltetix.customize.business.wallpaper

import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.customize.business.wallpaper.adapter.ColorWallpaperAdapter
import com.soltetix.customize.data.model.wallpaper.ColorWallpaperItem
import com.soltetix.customize.databinding.ActivityWallpaperBinding
import app.ads.base.ListenerDispatcher
import state.UiResourceState

class ColorAdapterBinder(
    private val activity: WallpaperActivity
) : (UiResourceState) -> Unit {
    /**
     * Each call replaces the layout manager and builds a new adapter, so every state that arrives
     * rebuilds the whole list instead of updating it.
     */
    override fun invoke(state: UiResourceState) {
        (activity.mViewBind as ActivityWallpaperBinding).colorRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        ColorWallpaperAdapter(state.data as List<ColorWallpaperItem>).apply {
            setOnItemClickListener(ListenerDispatcher(12, activity, this))
            (activity.mViewBind as ActivityWallpaperBinding).colorRecyclerView.adapter = this
        }
    }
}
