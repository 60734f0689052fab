package com.soltetix.customize.data.model.wallpaper

/**
 * Abstract (not sealed): the Java subclass CustomColor extends it too.
 */
abstract class ColorWallpaperItem
