/*
 * Sets up the gradient wallpaper list when its resource state arrives: a horizontal layout, an
 * adapter over the state's data, and an item click listener bound to the activity and adapter.
 */
package com.soltetix.customize.business.wallpaper

import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.customize.business.wallpaper.adapter.GradientWallpaperAdapter
import com.soltetix.customize.data.model.wallpaper.GradientWallpaperItem
import listeners.AdapterItemClickListener
import state.UiResourceState

/**
 * Initializes the gradient wallpaper recycler view and sets up its adapter and click listener.
 */
class GradientListInitializer(private val activity: WallpaperActivity) : (UiResourceState) -> Unit {

    override fun invoke(resource: UiResourceState) {
        activity.mViewBind.gradientRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Only the list type is checked at runtime by this cast; element types are not checked
        // until items are read.
        val adapter = GradientWallpaperAdapter(resource.data as MutableList<GradientWallpaperItem>)
        adapter.setOnItemClickListener(AdapterItemClickListener(13, activity, adapter))
        activity.mViewBind.gradientRecyclerView.adapter = adapter
    }
}
