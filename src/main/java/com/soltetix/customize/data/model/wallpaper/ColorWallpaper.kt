/*
 * Holds a single solid color, as an Int, for a wallpaper.
 */
package com.soltetix.customize.data.model.wallpaper

data class ColorWallpaper(val color: Int) : ColorWallpaperItem()
