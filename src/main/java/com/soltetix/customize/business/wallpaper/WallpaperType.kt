package com.soltetix.customize.business.wallpaper

/**
 * The source of a wallpaper. The ordinal is what a saved wallpaper keeps as "save_type" and what
 * the screen's type index compares with, so TYPE_PICTURE (the default, index 0) comes first.
 */
enum class WallpaperType {
    TYPE_PICTURE,
    TYPE_COLOR,
    TYPE_GRADIENT
}
