/*
 * Mutable row state for a wallpaper list: position, photo source, selection and load flags.
 */
package com.soltetix.customize.data.model.wallpaper

data class WallpaperListModel(
    var name: String,
    var index: Int,
    var addLocal: Boolean,
    var photoUrl: String,
    var isSelected: Boolean,
    var isLoad: Boolean
)
