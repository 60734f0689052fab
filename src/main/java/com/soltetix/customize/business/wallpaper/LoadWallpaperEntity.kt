/*
 * Resets the view model's editing fields, then loads the saved wallpaper. For the home save type
 * it parses the JSON stored under pref_wallpaper_home. For any other save type it asks AppUtils
 * for the given conversation's wallpaper.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import app.wallpaper.WallpaperSaveType
import com.soltetix.customize.business.wallpaper.WallpaperType
import app.util3.AppUtils

internal class LoadWallpaperEntity(
    private val viewModel: WallpaperViewModel,
    private val saveType: WallpaperSaveType,
    private val conversationId: String
) : () -> WallpaperEntity? {
    
    override fun invoke(): WallpaperEntity? {
        // The reset runs before the lookup. Even a null result therefore leaves empty URLs, zero
        // offsets, an unmodified flag and the picture source type.
        viewModel.currentUrl = ""
        viewModel.savedUrl = ""
        viewModel.offsetX = 0
        viewModel.offsetY = 0
        viewModel.isModified = false
        viewModel.imageSource = WallpaperType.TYPE_PICTURE
        
        return if (saveType == WallpaperSaveType.TYPE_HOME) {
            // A null or empty preference becomes null here, so parseWallpaper is never given an
            // empty string and the method returns null.
            val wallpaperJson = PrefUtils.getString("pref_wallpaper_home").takeIf { !it.isNullOrEmpty() }
            if (wallpaperJson != null) AppUtils.parseWallpaper(wallpaperJson) else null
        } else {
            AppUtils.loadChatWallpaper(conversationId)
        }
    }
}
