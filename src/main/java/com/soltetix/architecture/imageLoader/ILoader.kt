/*
 * Declares the image-loading contract. It covers cache upkeep (clearing memory and disk caches,
 * trimming by level), pausing and resuming requests, and a user agent. A family of displayImage
 * overloads differs by source (String, Uri or local path) and by extra sizing, placeholder,
 * rounding or Glide RequestOptions. Contexts and targets are all nullable, so each implementation
 * decides how to treat a null. The RequestOptions and SimpleTarget parameters tie implementations
 * to Glide's types.
 */
package com.soltetix.architecture.imageLoader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget

/**
 * An image loader: shows images from a url, file or uri in a view and manages its caches.
 */
interface ILoader {
    fun clearAllMemoryCaches(context: Context?)

    fun clearDiskCache(context: Context?)

    fun clearMemory(context: Context?)

    /**
     * level is passed through unchanged to the implementation.
     */
    fun trimMemory(context: Context?, level: Int)

    fun pauseRequest(context: Context?)

    fun resumeRequest(context: Context?)

    fun userAgent(userAgent: String?)

    fun displayImage(context: Context?, url: String?, imageView: ImageView?, placeholderResId: Int)

    fun displayImage(context: Context?, url: String?, imageView: ImageView?, height: Int, width: Int, placeholderResId: Int)

    fun displayImage(
        context: Context?, url: String?, imageView: ImageView?, height: Int, width: Int, thumbnailPercent: Float,
        placeholderResId: Int
    )

    fun displayImage(context: Context?, url: String?, imageView: ImageView?, placeholderResId: Int, justDownloadNotCache: Boolean)

    fun displayImage(context: Context?, uri: Uri?, imageView: ImageView?, placeholderResId: Int)

    fun displayImage(context: Context?, url: String?, imageView: ImageView?, requestOptions: RequestOptions)

    /**
     * Delivers the decoded Bitmap to the target instead of an ImageView.
     */
    fun displayImage(context: Context?, url: Uri?, simpleTarget: SimpleTarget<Bitmap?>)

    /**
     * Here the corner size is an Int, while the per-corner overload below takes a Float radius.
     */
    fun displayImageRound(context: Context?, url: String?, imageView: ImageView?, corner: Int, placeholderResId: Int)

    /**
     * The four corner flags come in the same order as CornerTransform.setCorner takes them.
     */
    fun displayImageRound(
        context: Context?, url: String?, imageView: ImageView?, placeholderResId: Int, topLeft: Boolean,
        topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean, radius: Float
    )

    fun displayLocalImage(context: Context?, url: String?, imageView: ImageView?, placeholderResId: Int)
}
