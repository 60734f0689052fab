/*
 * Builds the gradient choices shown to the user: a CustomGradient entry first, followed by a fixed
 * set of two-color presets. The list is rebuilt from literal hex strings on every call. The result
 * always has 27 items: the custom entry plus 26 presets.
 */
package com.soltetix.customize.business.wallpaper

import android.graphics.Color
import com.soltetix.customize.data.model.wallpaper.CustomGradient
import com.soltetix.customize.data.model.wallpaper.GradientWallpaper
import com.soltetix.customize.data.model.wallpaper.GradientWallpaperItem

internal object LoadGradientList : () -> List<GradientWallpaperItem> {
    
    /**
     * Nothing is cached, so every call parses all 52 color strings again and returns a fresh list
     * that the caller may modify.
     */
    override fun invoke(): List<GradientWallpaperItem> {
        val list = ArrayList<GradientWallpaperItem>()
        
        // Each GradientWallpaper takes two colors parsed by Color.parseColor, which accepts
        // "#RRGGBB" in either letter case. A malformed string would throw IllegalArgumentException
        // and abort the whole load. The order of this list is the display order of the presets.
        val gradientWallpapers = mutableListOf(
            GradientWallpaper(Color.parseColor("#84ffc9"), Color.parseColor("#eca0ff")),
            GradientWallpaper(Color.parseColor("#ef709b"), Color.parseColor("#fa9372")),
            GradientWallpaper(Color.parseColor("#9bf8f4"), Color.parseColor("#6f7bf7")),
            GradientWallpaper(Color.parseColor("#f9c58d"), Color.parseColor("#f492f0")),
            GradientWallpaper(Color.parseColor("#f492f0"), Color.parseColor("#a18dce")),
            GradientWallpaper(Color.parseColor("#c5f9d7"), Color.parseColor("#f27a7d")),
            GradientWallpaper(Color.parseColor("#439cfb"), Color.parseColor("#f187fb")),
            GradientWallpaper(Color.parseColor("#f4f269"), Color.parseColor("#5cb270")),
            GradientWallpaper(Color.parseColor("#c9def4"), Color.parseColor("#b8a4c9")),
            GradientWallpaper(Color.parseColor("#caefd7"), Color.parseColor("#abc9e9")),
            GradientWallpaper(Color.parseColor("#ddb4f6"), Color.parseColor("#8dd0fc")),
            GradientWallpaper(Color.parseColor("#aed1ef"), Color.parseColor("#f0b9ef")),
            GradientWallpaper(Color.parseColor("#b429f9"), Color.parseColor("#26c5f3")),
            GradientWallpaper(Color.parseColor("#1ed7b5"), Color.parseColor("#f0f9a7")),
            GradientWallpaper(Color.parseColor("#affcaf"), Color.parseColor("#12dff3")),
            GradientWallpaper(Color.parseColor("#f2c2ee"), Color.parseColor("#e763f9")),
            GradientWallpaper(Color.parseColor("#fcf4df"), Color.parseColor("#d66fee")),
            GradientWallpaper(Color.parseColor("#f2f3e2"), Color.parseColor("#f4b3ef")),
            GradientWallpaper(Color.parseColor("#96fbc5"), Color.parseColor("#f9f587")),
            GradientWallpaper(Color.parseColor("#accbee"), Color.parseColor("#e7f0fd")),
            GradientWallpaper(Color.parseColor("#e9defa"), Color.parseColor("#fbfcdb")),
            GradientWallpaper(Color.parseColor("#6a85b5"), Color.parseColor("#bac8e1")),
            GradientWallpaper(Color.parseColor("#88d3ce"), Color.parseColor("#6e45e3")),
            GradientWallpaper(Color.parseColor("#d9afd8"), Color.parseColor("#97d9e2")),
            GradientWallpaper(Color.parseColor("#FFFEFF"), Color.parseColor("#D7FFFE")),
            GradientWallpaper(Color.parseColor("#00dbde"), Color.parseColor("#fc00ff"))
        )
        
        // The custom entry goes at index 0, which shifts every preset by one. For example, list
        // index 1 holds the first pair above, and index 26 holds the last.
        list.add(CustomGradient())
        list.addAll(gradientWallpapers)
        return list
    }
}
