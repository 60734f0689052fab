package com.soltetix.customize.data.model.wallpaper

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class GradientWallpaperItem
