/*
 * Defines a final subtype of GradientWallpaperItem that adds only a no-argument constructor.
 */
package com.soltetix.customize.data.model.wallpaper;

public final class CustomGradient extends GradientWallpaperItem {
    public CustomGradient() {
        super();
    }
}
