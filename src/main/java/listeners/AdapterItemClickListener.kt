package listeners

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.soltetix.customize.business.wallpaper.LoadedAction
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.business.wallpaper.WallpaperType
import com.soltetix.customize.data.model.wallpaper.GradientWallpaper

/**
 * Kind 13: a tap in the wallpaper screen's gradient list. A gradient previews as the wallpaper
 * (top-left to bottom-right, like its thumbnail); the colour-wheel item opens the gradient dialog.
 */
class AdapterItemClickListener(
    private val kind: Int,
    private val activity: WallpaperActivity,
    private val list: BaseQuickAdapter<*, *>
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            13 -> {
                val item = list.getItem(position)
                if (item is GradientWallpaper) {
                    activity.mViewModel.imageSource = WallpaperType.TYPE_GRADIENT
                    activity.setWallpaperDrawable(
                        GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(item.startColor, item.endColor))
                    )
                } else {
                    LoadedAction(activity).invoke()
                }
            }
        }
    }
}
