/*
 * Decodes bitmaps from app assets, streams and files, saves bitmaps as PNG files, and renders
 * views or drawables into new bitmaps. The sized asset decoder runs in two passes. A bounds-only
 * decode fills the options that calculateInSampleSize reads, and then a fresh open of the asset
 * decodes at that sample size. The two save methods share the same directory-creation and
 * timestamp-naming steps, and differ only in returning a path or a file Uri. Several methods
 * return null for failed or zero-sized input instead of throwing.
 */
package com.soltetix.architecture.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.roundToInt

object BitmapUtils {
    @Throws(IOException::class)
    fun getBitmapFromAsset(context: Context, fileName: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // read only the image bounds so the sample size can be computed
        context.assets.open(fileName).use { BitmapFactory.decodeStream(it, null, options) }
        // The bounds pass has already consumed its stream, so the asset is reopened below for the
        // real decode.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return context.assets.open(fileName).use { istr -> BitmapFactory.decodeStream(istr, null, options) }
    }

    /**
     * Takes the smaller of the rounded height and width ratios, so neither decoded side drops well
     * below the request. For example, a 4000x3000 image with a 1000x1000 request gives heightRatio
     * 3 and widthRatio 4, so the result is 3. An image that already fits gives 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    fun getBitmapFromAsset(context: Context, name: String): BitmapDrawable? {
        return try {
            // The asset is decoded at full size with no sampling, and only an IOException is
            // turned into null.
            val bitmap = context.assets.open(name).use { stream -> BitmapFactory.decodeStream(stream) }
            BitmapDrawable(context.resources, bitmap)
        } catch (ignored: IOException) {
            null
        }
    }

    fun getBitmapPath(bitmap: Bitmap, savePath: String): String? {
        val dir = File(savePath)
        // mkdir creates only the last directory level, so a missing parent makes the stream open
        // fail and the catch return null.
        if (!dir.exists()) dir.mkdir()
        // Names come from the current milliseconds, so two saves in the same millisecond write to
        // the same file.
        val fileItem = File(dir, System.currentTimeMillis().toString() + ".png")
        return try {
            FileOutputStream(fileItem).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
            }
            fileItem.canonicalPath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun bitmap2Uri(bitmap: Bitmap, savePath: String): Uri? {
        val dir = File(savePath)
        if (!dir.exists()) dir.mkdir()
        val fileItem = File(dir, System.currentTimeMillis().toString() + ".png")
        return try {
            FileOutputStream(fileItem).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
            }
            Uri.fromFile(fileItem)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun createBitmap(view: View): Bitmap? {
        // A view that has not been laid out has zero size, and a zero-dimension bitmap cannot be
        // created.
        if (view.width == 0 || view.height == 0) return null
        view.invalidate()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            // Returns the drawable's own bitmap rather than a copy.
            return drawable.bitmap
        }
        // Drawables without an intrinsic size report non-positive values, and they yield null.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun loadBitmap(inputStream: InputStream?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inScaled = true
            // Treats the source as 480 dpi and scales to the device density. On a 240 dpi screen,
            // a 960-pixel-wide image decodes to 480 pixels.
            options.inDensity = 480
            options.inTargetDensity = Resources.getSystem().displayMetrics.densityDpi
            bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        } catch (ignored: Exception) {
        }
        return bitmap
    }

    fun loadBitmap(file: File): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inScaled = true
            // Same density scaling as the stream overload, and any decode exception again leaves
            // the result null.
            options.inDensity = 480
            options.inTargetDensity = Resources.getSystem().displayMetrics.densityDpi
            bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (ignored: Exception) {
        }
        return bitmap
    }
}
