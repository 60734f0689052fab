/*
 * Pairs a wallpaper's localUrl string with its Int saveType; both are mutable.
 */
package com.soltetix.customize.data.model.wallpaper

data class WallpaperEntity(
    var localUrl: String,
    var saveType: Int
)
