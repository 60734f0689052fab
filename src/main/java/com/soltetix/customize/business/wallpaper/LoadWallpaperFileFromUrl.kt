/*
 * Downloads the image at url with a download-only Glide request and blocks on get() until the File
 * is available. Glide's blocking get() must not be called on the main thread.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File

internal class LoadWallpaperFileFromUrl(private val context: Context, private val url: String) : () -> File {
    
    override fun invoke(): File {
        return Glide.with(context)
            .downloadOnly()
            .load(url)
            .submit()
            .get()
    }
}
