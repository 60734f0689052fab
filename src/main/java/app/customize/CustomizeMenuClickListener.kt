/*
 * Opens one customization screen from the customize activity, picked by the integer type fixed at
 * construction. Each click starts a new Intent. The wallpaper screen also gets a wallpaper_type
 * extra.
 */
package app.customize

import android.content.Intent
import android.view.View
import app.wallpaper.WallpaperSaveType
import com.soltetix.customize.business.CustomizeActivity
import com.soltetix.customize.business.avatar.AvatarActivity
import com.soltetix.customize.business.bubble.BubbleActivity
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.font.FontActivity
import com.soltetix.customize.business.ringtone.RingtoneActivity
import com.soltetix.customize.business.theme.ThemeActivity
import com.soltetix.customize.business.wallpaper.WallpaperActivity

class CustomizeMenuClickListener(private val activity: CustomizeActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Types 0 to 5 map to theme, wallpaper, font, bubble, ringtone and avatar. Any other
        // value, including negatives and 6 or more, falls to the color screen, so no click is
        // ignored.
        when (type) {
            0 -> activity.startActivity(Intent(activity, ThemeActivity::class.java))
            // TYPE_BOTH is passed under wallpaper_type, for WallpaperActivity to read.
            1 -> activity.startActivity(Intent(activity, WallpaperActivity::class.java).apply { putExtra("wallpaper_type", WallpaperSaveType.TYPE_BOTH) })
            2 -> activity.startActivity(Intent(activity, FontActivity::class.java))
            3 -> activity.startActivity(Intent(activity, BubbleActivity::class.java))
            4 -> activity.startActivity(Intent(activity, RingtoneActivity::class.java))
            5 -> activity.startActivity(Intent(activity, AvatarActivity::class.java))
            else -> activity.startActivity(Intent(activity, ColorActivity::class.java))
        }
    }
}
