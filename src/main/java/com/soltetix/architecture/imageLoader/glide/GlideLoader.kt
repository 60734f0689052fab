/*
 * Implements ILoader on top of Glide: each display call builds a RequestOptions from a placeholder
 * plus optional size, rounding or caching settings, then passes it to loadImage or to the URL
 * path. loadImage sends String sources through displayImage(String, ...) and speUserAgent whenever
 * a user agent is set, wrapping the URL in a GlideUrl with a User-Agent header; other sources go
 * straight to Glide.with(context). The userAgent field is the only shared state, so calling
 * userAgent() changes how every later String load is routed. Cache, pause and trim calls forward
 * to Glide's singleton or the context's request manager.
 */
package com.soltetix.architecture.imageLoader.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.soltetix.architecture.imageLoader.ILoader
import com.soltetix.architecture.imageLoader.transform.CornerTransform
import java.io.File
import java.net.MalformedURLException
import java.net.URL

class GlideLoader : ILoader {

    /**
     * Set by userAgent() and read on every load; when non-empty, String sources are loaded as URLs
     * carrying this User-Agent header instead of as plain Glide loads.
     */
    private var userAgent: String? = null

    /**
     * Default options: placeholder only, with Glide's normal memory and disk caching.
     */
    private fun getRequestOptions(@DrawableRes placeholderResId: Int): RequestOptions {
        return getRequestOptions(placeholderResId, false)
    }

    /**
     * Most display overloads end here. A null context or view returns silently, and any exception
     * thrown while building the request is swallowed, so a failure leaves the view as it was. With
     * a user agent set, String sources must be full URLs, because displayImage(String, ...) parses
     * them with URL.
     */
    private fun loadImage(
        context: Context?,
        any: Any?,
        view: ImageView?,
        options: RequestOptions
    ) {
        try {
            if (context == null || view == null) {
                return
            }

            // user-agent
            if (any is String && !TextUtils.isEmpty(userAgent)) {
                displayImage(any, view, options)
            } else {
                // load(any) takes whichever String, File or Uri the calling overload passed.
                Glide.with(context)
                    .`as`(Drawable::class.java)
                    .load(any)
                    .apply(options)
                    .into(view)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Has the same effect as clearMemory below; Glide expects memory clearing on the main thread.
     */
    override fun clearAllMemoryCaches(context: Context?) {
        context ?: return
        Glide.get(context).clearMemory()
    }

    override fun clearDiskCache(context: Context?) {
        context ?: return
        // Throws when called on the main thread
        Glide.get(context).clearDiskCache()
    }

    override fun clearMemory(context: Context?) {
        context ?: return
        Glide.get(context).clearMemory()
    }

    override fun displayImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholderResId: Int
    ) {
        loadImage(context, url, imageView, getRequestOptions(placeholderResId))
    }

    override fun displayImageRound(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        corner: Int,
        placeholderResId: Int
    ) {
        // corner is one pixel radius applied to all four corners.
        val options = getRequestOptions(placeholderResId).transform(
            RoundedCorners(corner)
        )

        loadImage(context, url, imageView, options)
    }

    override fun displayLocalImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholderResId: Int
    ) {
        // An empty or null path returns early, which is what keeps url!! from failing; a path to a
        // missing file is skipped rather than handed to Glide.
        if (TextUtils.isEmpty(url)) {
            return
        }

        val options = getRequestOptions(placeholderResId)
        val imageFile = File(url!!)
        if (imageFile.exists()) {
            loadImage(context, imageFile, imageView, options)
        }
    }

    override fun pauseRequest(context: Context?) {
        context ?: return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequest(context: Context?) {
        context ?: return
        Glide.with(context).resumeRequests()
    }

    /**
     * 自作对图片圆角裁剪
     */
    override fun displayImageRound(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholderResId: Int,
        topLeft: Boolean,
        topRight: Boolean,
        bottomLeft: Boolean,
        bottomRight: Boolean,
        radius: Float
    ) {
        // Unlike most overloads, this one always takes the URL path, so url must parse as a URL
        // and the User-Agent header is added when one is set.
        if(context == null
            || TextUtils.isEmpty(url)
            || imageView == null){ return }

        val transform = CornerTransform(
            context, radius
        )
        // The four flags are passed to the transform before it is attached, choosing which corners
        // it receives as enabled.
        transform.setCorner(
            topLeft, topRight,
            bottomLeft, bottomRight
        )
        val options = RequestOptions()
            .placeholder(placeholderResId)
            .transform(
                transform
        )
        displayImage(url!!, imageView, options)
    }

    @SuppressLint("CheckResult")
    override fun displayImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        height: Int,
        width: Int,
        placeholderResId: Int
    ) {
        // RequestOptions changes itself in place and returns the same instance, so the ignored
        // results still take effect; CheckResult is suppressed for that reason. override takes
        // width first, the reverse of this method's parameter order.
        val requestOptions = getRequestOptions(placeholderResId)
        requestOptions.override(width, height)
        loadImage(
            context,
            url,
            imageView,
            requestOptions
        )
    }

    @SuppressLint("CheckResult")
    override fun displayImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        height: Int,
        width: Int,
        thumbnailPercent: Float,
        placeholderResId: Int
    ) {
        val options = getRequestOptions(placeholderResId)
        // sizeMultiplier scales the override size: width 400, height 300 and thumbnailPercent 0.5
        // load at about 200 by 150. Glide requires the multiplier to lie between 0 and 1.
        options.sizeMultiplier(thumbnailPercent)
        options.override(width, height)
        loadImage(context, url, imageView, options)
    }

    override fun trimMemory(context: Context?, level: Int) {
        context ?: return
        // level is an Android trim-memory level, passed through unchanged.
        Glide.get(context).trimMemory(level)
    }

    override fun userAgent(userAgent: String?) {
        // Takes effect from the next load onward; requests already started keep their headers.
        this@GlideLoader.userAgent = userAgent
    }

    /**
     * With justDownloadNotCache, the memory cache is skipped and the disk strategy is DiskCacheStrategy.DATA.
     * Otherwise Glide defaults apply.
     */
    @SuppressLint("CheckResult")
    private fun getRequestOptions(
        @DrawableRes placeholderResId: Int,
        justDownloadNotCache: Boolean
    ): RequestOptions {
        val requestOptions = RequestOptions()

        if (justDownloadNotCache) {
            requestOptions.skipMemoryCache(true)
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA)
        }

        requestOptions.placeholder(placeholderResId)
        return requestOptions
    }

    override fun displayImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholderResId: Int,
        justDownloadNotCache: Boolean
    ) {
        loadImage(
            context,
            url,
            imageView,
            getRequestOptions(
                placeholderResId,
                justDownloadNotCache
            )
        )
    }

    override fun displayImage(
        context: Context?,
        uri: Uri?,
        imageView: ImageView?,
        placeholderResId: Int
    ) {
        loadImage(
            context,
            uri,
            imageView,
            getRequestOptions(placeholderResId)
        )
    }

    /**
     * The caller's options are used as given, with no placeholder added here.
     */
    override fun displayImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        requestOptions: RequestOptions
    ) {
        if (context == null || imageView == null || TextUtils.isEmpty(
                url
            )
        ) return

        displayImage(url!!, imageView, requestOptions)
    }

    private fun displayImage(
        url: String,
        imageView: ImageView?,
        imageOptions: RequestOptions
    ) {
        // A malformed string is logged and dropped without touching the view.
        var targetUrl: URL? = null
        try {
            targetUrl = URL(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        targetUrl ?: return

        // imageView!! relies on both callers having already rejected a null view.
        speUserAgent(imageView!!, targetUrl, imageOptions)
    }

    /**
     * Headers are built for each request, so each load picks up the current userAgent; with none
     * set, the builder's default headers are used. Loading through the application context ties
     * the request to the app's lifecycle rather than the view's activity, so pauseRequest on an
     * activity does not pause it.
     */
    private fun speUserAgent(view: ImageView, url: URL, options: RequestOptions) {
        // 处理User-Agent
        val headerBuilder = LazyHeaders.Builder()
        userAgent?.let { headerBuilder.addHeader("User-Agent", it) }

        val glideUrl = GlideUrl(url, headerBuilder.build())
        Glide.with(view.context.applicationContext)
            .`as`(Drawable::class.java)
            .load(glideUrl)
            .apply(options).into(view)
    }

    /**
     * Decodes to a Bitmap and hands it to a caller-owned target instead of a view, so no
     * placeholder or options apply; a null context returns silently and any exception is
     * swallowed.
     */
    override fun displayImage(
        context: Context?,
        url: Uri?,
        simpleTarget: SimpleTarget<Bitmap?>
    ) {
        try {
            if (context == null){
                return
            }

            val requestOpt = Glide.with(context).asBitmap().load(url)
            requestOpt
                .into(simpleTarget)
        } catch (ignore: Exception) {
        }
    }
}
