package com.soltetix.customize.business.wallpaper

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide image load request listener that runs [onDone] when the resource is ready or the load fails.
 */
class GlideCallbackAdapter(onDone: Runnable) : RequestListener<Drawable> {

    val onDone: Runnable = onDone

    /**
     * Failure and success both run onDone, so callers are notified exactly once per outcome.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onDone.run()
        // Returning false leaves Glide to handle the target as usual, either with the error
        // drawable or with the loaded resource.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onDone.run()
        return false
    }
}
