/*
 * A Glide bitmap transformation that rounds a chosen subset of corners. transform centre-crops,
 * paints the whole image as a rounded rectangle through a shader, then repaints square patches
 * over the corners that must stay sharp. The corner flags and radius feed the disk cache key,
 * equals and hashCode together. Results cached for one corner set are therefore never reused for
 * another.
 */
package com.soltetix.architecture.imageLoader.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Centre-crops to the target size and rounds only the chosen corners by [radius] pixels; the
 * others stay square. All four are rounded until [setCorner] says otherwise.
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {
    /**
     * All four corners start rounded, so a transform without setCorner rounds every corner.
     */
    private var topLeft = true
    private var topRight = true
    private var bottomLeft = true
    private var bottomRight = true

    /**
     * Call this before the transform is handed to Glide, since the flags change the cache key and
     * equality.
     */
    fun setCorner(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first makes the source match outWidth by outHeight, so the corner geometry
        // lines up with the target.
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // ARGB_8888 with alpha lets the pixels outside the rounded outline stay transparent.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader samples the source at the same coordinates, so the rects drawn below repaint
        // the original pixels rather than a flat colour.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // Squares drawn over the corners that stay sharp cover their rounding.
        if (!topLeft) canvas.drawRect(0f, 0f, radius, radius, paint)
        // Right-hand patches start radius pixels in from the edge: with width 200 and radius 16,
        // the patch covers x 184 to 200.
        if (!topRight) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (!bottomLeft) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (!bottomRight) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return result
    }

    /**
     * Packs the corners into four bits, top-left highest; rounding only the top corners gives 8 or
     * 4, which is 12.
     */
    private fun flags(): Int =
        (if (topLeft) 8 else 0) or (if (topRight) 4 else 0) or (if (bottomLeft) 2 else 0) or (if (bottomRight) 1 else 0)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Eight bytes in all, four for the float radius and four for the flag int, so changing
        // either one changes the key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags()).array())
    }

    /**
     * Equality uses exactly the radius and flags that make up the cache key, keeping the two
     * consistent for Glide.
     */
    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.radius == radius && other.flags() == flags()

    /**
     * Built from the same radius and flags as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 + radius.hashCode() * 16 + flags()

    private companion object {
        const val ID = "com.soltetix.architecture.imageLoader.transform.CornerTransform"
    }
}
