/*
 * Carries an optional, mutable drawable for the chat wallpaper.
 */
package com.soltetix.customize.data.model.wallpaper

import android.graphics.drawable.Drawable

data class WallpaperStyle(var chatWallpaperDrawable: Drawable?)
