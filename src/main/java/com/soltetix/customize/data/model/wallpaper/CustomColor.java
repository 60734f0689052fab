package com.soltetix.customize.data.model.wallpaper;

public final class CustomColor extends ColorWallpaperItem {
    public CustomColor() {
        // Always passes null to the ColorWallpaperItem constructor.
        super(null);
    }
}
