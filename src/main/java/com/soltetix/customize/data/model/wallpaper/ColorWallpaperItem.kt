package com.soltetix.customize.data.model.wallpaper

/**
 * Sealed, so subclasses stay in this package and module.
 */
sealed class ColorWallpaperItem
