package app.applock

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.business.theme.ThemeCatalog
import org.json.JSONObject
import java.io.File

/**
 * Background pictures of the look: the home list background and the chat wallpaper. A picture the
 * user saved (WallpaperSaveTask writes {"local_url", "save_type"} under "pref_wallpaper_home",
 * "pref_wallpaper_chat" or "pref_wallpaper_chat_<id>") wins; otherwise the current theme's
 * wallpaper from the assets is used.
 */
object AppLockProvider {

    @JvmStatic
    fun getBackgroundDrawable(context: Context): Drawable? =
        savedPicture(context, PrefUtils.getString("pref_wallpaper_home")) ?: themeWallpaper(context)

    /** A null or empty conversationId reads the global chat wallpaper. */
    @JvmStatic
    fun getWallpaperDrawable(context: Context, conversationId: String?): Drawable? {
        val json = if (TextUtils.isEmpty(conversationId)) PrefUtils.getString("pref_wallpaper_chat")
            else PrefUtils.getString("pref_wallpaper_chat_$conversationId")
        return savedPicture(context, json) ?: themeWallpaper(context)
    }

    private fun savedPicture(context: Context, json: String?): Drawable? {
        if (TextUtils.isEmpty(json)) return null
        val path = try {
            JSONObject(json!!).optString("local_url")
        } catch (e: Exception) {
            return null
        }
        if (TextUtils.isEmpty(path)) return null
        val bitmap = BitmapUtils.loadBitmap(File(path)) ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun themeWallpaper(context: Context): Drawable? =
        BitmapUtils.getBitmapFromAsset(context, ThemeCatalog.currentTheme().wallpaper)
}
