/*
 * Holds the two Int colors a gradient wallpaper runs between.
 */
package com.soltetix.customize.data.model.wallpaper

data class GradientWallpaper(val startColor: Int, val endColor: Int) : GradientWallpaperItem()
