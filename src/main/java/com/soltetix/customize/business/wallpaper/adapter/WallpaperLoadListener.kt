/*
 * Records on a WallpaperListModel whether Glide loaded its wallpaper. It sets isLoad to false on
 * failure and true on success, and never takes over Glide's own handling of the result.
 */
package com.soltetix.customize.business.wallpaper.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.soltetix.customize.data.model.wallpaper.WallpaperListModel

internal class WallpaperLoadListener(private val model: WallpaperListModel)
    : RequestListener<Drawable> {

    /**
     * The model parameter is Glide's load source and shadows the field, so the wallpaper entry is
     * reached through this.model.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        this.model.isLoad = false
        // Returning false lets Glide carry on with its normal handling, such as showing any error
        // drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        this.model.isLoad = true
        // Returning false lets Glide put the drawable into the target as usual.
        return false
    }
}
