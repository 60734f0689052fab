/*
 * Handles taps on menu list rows by starting the customize activity that matches the tapped
 * MenuEntity's type. Unlike CustomizeMenuClickListener, which uses a fixed integer and sends every
 * unmatched value to the color screen, this listener does nothing when the type matches none of
 * the seven constants. The wallpaper screen gets the same wallpaper_type extra as in the other
 * listener.
 */
package app.customize

import android.content.Intent
import android.view.View
import app.wallpaper.WallpaperSaveType
import com.soltetix.architecture.base.adapter.recycler.BaseBindingAdapter
import com.soltetix.customize.business.CustomizeActivity
import com.soltetix.customize.business.avatar.AvatarActivity
import com.soltetix.customize.business.bubble.BubbleActivity
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.font.FontActivity
import com.soltetix.customize.business.ringtone.RingtoneActivity
import com.soltetix.customize.business.theme.ThemeActivity
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.data.model.MenuEntity

class MenuItemClickListener(private val activity: CustomizeActivity) : BaseBindingAdapter.OnRecyclerViewItemClickListener<MenuEntity> {
    override fun onItemClick(view: View, position: Int, data: MenuEntity, id: Int) {
        val entity = data
        // The checks run in order and the first match wins. If the type equals none of the TYPE_
        // constants, no activity starts and the tap has no effect.
        if (entity.type == MenuEntity.TYPE_BUBBLE) {
            activity.startActivity(Intent(activity, BubbleActivity::class.java))
        } else if (entity.type == MenuEntity.TYPE_FONT) {
            activity.startActivity(Intent(activity, FontActivity::class.java))
        } else if (entity.type == MenuEntity.TYPE_WALLPAPER) {
            // The wallpaper screen gets TYPE_BOTH under wallpaper_type, the same as the wallpaper
            // branch of CustomizeMenuClickListener.
            activity.startActivity(Intent(activity, WallpaperActivity::class.java).apply { putExtra("wallpaper_type", WallpaperSaveType.TYPE_BOTH) })
        } else if (entity.type == MenuEntity.TYPE_THEME) {
            activity.startActivity(Intent(activity, ThemeActivity::class.java))
        } else if (entity.type == MenuEntity.TYPE_RINGTONE) {
            activity.startActivity(Intent(activity, RingtoneActivity::class.java))
        } else if (entity.type == MenuEntity.TYPE_AVATAR) {
            activity.startActivity(Intent(activity, AvatarActivity::class.java))
        } else if (entity.type == MenuEntity.TYPE_COLOR) {
            activity.startActivity(Intent(activity, ColorActivity::class.java))
        }
    }
}
