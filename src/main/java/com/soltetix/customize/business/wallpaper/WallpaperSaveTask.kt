/*
 * Job that writes a Bitmap as a PNG into files/wallpapers, named by the current time in
 * milliseconds, and then records it as the home or chat wallpaper. The entity holds the absolute
 * path and the imageSource ordinal. wallpaperType decides which preference key is written and
 * which cached drawable is refreshed. A write failure deletes the file and rethrows, and other
 * wallpaper types save the file but record nothing.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import app.customize.ChatStyleCache
import app.customize.ThemeHolder
import app.applock.AppLockProvider
import org.json.JSONObject
import app.wallpaper.WallpaperSaveType
import app.util3.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WallpaperSaveTask(
    private val context: Context,
    private val bitmap: Bitmap,
    private val viewModel: WallpaperViewModel,
    private val conversationId: String?
) : () -> Unit {

    override fun invoke() {
        val dir = context.filesDir.absolutePath + "/wallpapers/" + System.currentTimeMillis() + ".png"
        val file = File(dir)
        var fos: FileOutputStream? = null
        try {
            // If the name clashes within the same millisecond, the old file is deleted. Otherwise
            // the directory and an empty file are created first. FileOutputStream creates the file
            // again in either case.
            if (file.exists()) {
                file.delete()
            } else {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            // compress reports failure by returning false, so the false result is turned into an
            // IOException to reach the delete-and-rethrow path.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw IOException("Bitmap could not be written")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            throw e
        } finally {
            try {
                fos?.close()
            } catch (ignored: Exception) {
            }
        }

        val entity = WallpaperEntity(file.absolutePath, viewModel.imageSource.ordinal)
        when (viewModel.wallpaperType) {
            WallpaperSaveType.TYPE_HOME -> {
                // If building the JSON fails, json stays null and null is what gets stored under
                // the home key.
                var json: String? = null
                try {
                    val obj = JSONObject()
                    obj.put("local_url", entity.localUrl)
                    obj.put("save_type", entity.saveType)
                    json = obj.toString()
                } catch (ignored: Exception) {
                }
                PrefUtils.setString("pref_wallpaper_home", json)
                ThemeHolder.background = AppLockProvider.getBackgroundDrawable(context)
            }

            WallpaperSaveType.TYPE_CHAT -> {
                val tid = conversationId
                // A null or empty conversationId writes the shared chat key. Any other id is
                // appended to the key; for example, id 42 uses pref_wallpaper_chat_42.
                if (TextUtils.isEmpty(tid)) {
                    PrefUtils.setString(
                        "pref_wallpaper_chat", AppUtils.wallpaperToJson(entity)
                    )
                } else {
                    PrefUtils.setString(
                        "pref_wallpaper_chat_$tid", AppUtils.wallpaperToJson(entity)
                    )
                }

                // A save for one conversation refreshes only that conversation's cached style. A
                // shared chat save replaces ThemeHolder.wallpaper instead.
                if (!TextUtils.isEmpty(conversationId)) {
                    val id = conversationId
                    if (id != null) {
                        ChatStyleCache.wallpaperStyleCache.put(
                            id, ChatStyleCache.createWallpaperStyle(context, id)
                        )
                    }
                } else {
                    ThemeHolder.wallpaper = AppLockProvider.getWallpaperDrawable(
                        context,
                        conversationId
                    )
                }
            }

            else -> {}
        }
    }
}
