/*
 * Completes a wallpaper cross-fade by copying the final image into the bottom view, whether the
 * animation ends or is cancelled. mode picks the types used: 0 treats target as ThemeSetupActivity
 * and payload as a ThemeEntity whose wallpaper asset is loaded into imageBgIv with its current
 * image as placeholder; any other mode treats target as WallpaperPagerPreview and payload as a
 * Drawable set directly on its background. Pairing a mode with the wrong types throws
 * ClassCastException.
 */
package com.calvofen.sms.messenger.messages.setup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import com.bumptech.glide.Glide
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.view.WallpaperPagerPreview

class WallpaperAnimatorListener(t: KeyEvent.Callback, r: Any, private val mode: Int) :
    AnimatorListenerAdapter() {
    private val target = t
    private val payload = r

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(animation)
                // The cast smart-casts target to the activity for the rest of this branch.
                target as ThemeSetupActivity
                // Glide refuses to start a load for a destroyed activity, so nothing is loaded
                // once the screen is closing.
                if (target.isDestroyed || target.isFinishing) return
                Glide.with(target)
                    .load(BitmapUtils.getBitmapFromAsset(target, (payload as ThemeEntity).wallpaper))
                    .placeholder(target.mViewBind.imageBgIv.drawable)
                    .dontAnimate()
                    .into(target.mViewBind.imageBgIv)
            }

            else -> {
                super.onAnimationEnd(animation)
                target as WallpaperPagerPreview
                target.binding.imageBg.setImageDrawable(payload as Drawable)
            }
        }
    }

    /**
     * A cancel, for example when the user swipes again mid-fade, still leaves the wallpaper of the
     * theme this listener was created with.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationCancel(animation)
                target as ThemeSetupActivity
                if (target.isDestroyed || target.isFinishing) return
                Glide.with(target)
                    .load(BitmapUtils.getBitmapFromAsset(target, (payload as ThemeEntity).wallpaper))
                    .placeholder(target.mViewBind.imageBgIv.drawable)
                    .dontAnimate()
                    .into(target.mViewBind.imageBgIv)
            }

            else -> {
                super.onAnimationCancel(animation)
                target as WallpaperPagerPreview
                target.binding.imageBg.setImageDrawable(payload as Drawable)
            }
        }
    }
}
