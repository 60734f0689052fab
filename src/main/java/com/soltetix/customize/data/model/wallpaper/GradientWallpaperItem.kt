package com.soltetix.customize.data.model.wallpaper

/**
 * Abstract (not sealed): the Java subclass CustomGradient extends it too.
 */
abstract class GradientWallpaperItem
