package targets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetix.customize.business.wallpaper.WallpaperActivity

/**
 * Puts a loaded bitmap into the wallpaper screen's preview (kind 4: the blurred wallpaper the blur
 * slider asked for). A failed load leaves the preview as it was.
 */
class BitmapTarget(val activity: WallpaperActivity, val kind: Int) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            activity.mViewBind.wallpaperImage.setImageBitmap(resource)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
