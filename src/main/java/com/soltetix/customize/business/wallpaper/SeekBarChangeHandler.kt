/*
 * Drives the brightness, blur and bubble alpha sliders from one listener chosen by mode, casting
 * target to the activity or fragment that mode expects. Brightness is applied live on each
 * progress change as a color filter. Blur is applied only when the drag ends, by reloading the
 * saved image through Glide. The bubble slider updates the chat preview as it moves.
 */
package com.soltetix.customize.business.wallpaper

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.soltetix.customize.business.bubble.BubbleActivity
import com.soltetix.customize.business.bubble.BubbleColorSelector
import com.soltetix.customize.business.bubble.ColorBubbleFragment
import app.image.BlurTransformation
import targets.BitmapTarget

/**
 * Handles SeekBar events for several sliders: [mode] 0 is the wallpaper brightness,
 * 1 the wallpaper blur and any other value the bubble slider of [target].
 */
class SeekBarChangeHandler(val target: Any, val mode: Int) : android.widget.SeekBar.OnSeekBarChangeListener {

    private fun handleStartTouch(bar: SeekBar?) {
        // no-op
    }

    private fun handleStopTouch(bar: SeekBar?) {
        // no-op
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as WallpaperActivity
                // Progress is stored negated, so progress 40 gives offsetX -40 and darkens the
                // image; progress 0 leaves it unchanged.
                activity.mViewModel.offsetX = 0 - progress
                val brightness = activity.mViewModel.offsetX
                val imageView = activity.mViewBind.wallpaperImage
                val filterMatrix = ColorMatrix()
                val f = brightness.toFloat()
                // The fifth column adds the offset to red, green and blue on the 0 to 255 scale
                // while alpha is untouched; with offsetX -40, a channel of 200 becomes 160.
                filterMatrix.set(floatArrayOf(
                    1.0f, 0.0f, 0.0f, 0.0f, f,
                    0.0f, 1.0f, 0.0f, 0.0f, f,
                    0.0f, 0.0f, 1.0f, 0.0f, f,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                ))
                val filter = ColorMatrix()
                filter.set(filterMatrix)
                imageView.colorFilter = ColorMatrixColorFilter(filter)
            }
            1 -> {
                // no-op for blur mode progress changes
            }
            else -> {
                // With no color selection listener set, slider moves are ignored; otherwise alpha
                // and currentIndex both take the raw progress.
                val callback = (target as ColorBubbleFragment).colorSelectionListener
                callback?.let {
                    val activity = (it as BubbleColorSelector).activity
                    activity.mViewBind.chatPreview.setBubbleAlpha(progress)
                    activity.mViewModel.currentIndex = progress
                    activity.updateSaveButton()
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // no-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                val activity = target as WallpaperActivity
                // Save button visibility follows hasChanges once the drag ends, not on each step.
                activity.setSaveButtonVisible(activity.mViewModel.hasChanges())
            }
            1 -> {
                val activity = target as WallpaperActivity
                // The stored radius is progress plus one, so progress 0 gives radius 1 and
                // progress 9 gives 10.
                activity.mViewModel.offsetY = seekBar.progress + 1
                val blurRadius = activity.mViewModel.offsetY
                val imageUrl = activity.mViewModel.savedUrl
                // Glide.with rejects a destroyed activity, so the load is skipped once it is
                // finishing or destroyed, while the save button is still updated.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val factory = Glide.with(activity).asBitmap().load(imageUrl)
                    val blurOptions = RequestOptions().transform(BlurTransformation(blurRadius) as Transformation<Bitmap>)
                    factory
                        .apply(blurOptions)
                        .into(BitmapTarget(activity, 4))
                }
                activity.setSaveButtonVisible(activity.mViewModel.hasChanges())
            }
            else -> {
                // no-op
            }
        }
    }
}
