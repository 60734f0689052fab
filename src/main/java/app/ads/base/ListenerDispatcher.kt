package app.ads.base

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import ads.ConsentDismissListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.soltetix.customize.business.ringtone.list.ActivityResultDelegate
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.data.model.wallpaper.ColorWallpaper

/**
 * One listener object for two places, chosen by type: 12 is the click on the wallpaper screen's
 * colour list (owner a WallpaperActivity, extra its adapter), 17 the consent update's success
 * (owner the Activity, extra the consent delegate). owner and extra must have those types.
 */
class ListenerDispatcher(val type: Int, val owner: Any, val extra: Any) :
    OnItemClickListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Position 0 is the colour wheel tile and opens the picker; any other tile sets its colour as
     * the wallpaper.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = owner as WallpaperActivity
        if (position == 0) {
            WallpaperActivity.showColorPicker(activity)
            return
        }
        val item = adapter.getItem(position)
        if (item is ColorWallpaper) {
            activity.setWallpaperDrawable(ColorDrawable(item.color))
        }
    }

    /**
     * The consent state is known: a form is shown if the region needs one; once it is gone (or
     * when none was needed) the pending ad action runs.
     */
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            owner as Activity,
            ConsentDismissListener(extra as ActivityResultDelegate)
        )
    }
}
