/*
 * Builds the solid-color choices: a CustomColor entry first, then one ColorWallpaper for each of
 * the first 19 values of the wallpaper_solid_colors integer array resource. The result always has
 * 20 items.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Context
import com.soltetix.customize.data.model.wallpaper.ColorWallpaper
import com.soltetix.customize.data.model.wallpaper.ColorWallpaperItem
import com.soltetix.customize.data.model.wallpaper.CustomColor
import resources.R

internal class LoadSolidColorList(private val context: Context) : () -> List<ColorWallpaperItem> {
    
    override fun invoke(): List<ColorWallpaperItem> {
        val list = ArrayList<ColorWallpaperItem>()
        // The resource array must hold at least 19 entries, since indices 0 to 18 are read below.
        // A shorter array throws ArrayIndexOutOfBoundsException, and entries past index 18 are
        // ignored.
        val colors = context.resources.getIntArray(R.array.wallpaper_solid_colors)
        
        val colorWallpapers = mutableListOf(
            ColorWallpaper(colors[0]),
            ColorWallpaper(colors[1]),
            ColorWallpaper(colors[2]),
            ColorWallpaper(colors[3]),
            ColorWallpaper(colors[4]),
            ColorWallpaper(colors[5]),
            ColorWallpaper(colors[6]),
            ColorWallpaper(colors[7]),
            ColorWallpaper(colors[8]),
            ColorWallpaper(colors[9]),
            ColorWallpaper(colors[10]),
            ColorWallpaper(colors[11]),
            ColorWallpaper(colors[12]),
            ColorWallpaper(colors[13]),
            ColorWallpaper(colors[14]),
            ColorWallpaper(colors[15]),
            ColorWallpaper(colors[16]),
            ColorWallpaper(colors[17]),
            ColorWallpaper(colors[18])
        )
        
        // The custom entry sits at index 0, so list index n + 1 holds colors[n]. For example,
        // index 1 is colors[0].
        list.add(CustomColor())
        list.addAll(colorWallpapers)
        return list
    }
}
