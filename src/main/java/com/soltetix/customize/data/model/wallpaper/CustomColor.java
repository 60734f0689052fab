/*
 * Defines a final subtype of ColorWallpaperItem that adds only a no-argument constructor.
 */
package com.soltetix.customize.data.model.wallpaper;

public final class CustomColor extends ColorWallpaperItem {
    public CustomColor() {
        super();
    }
}
