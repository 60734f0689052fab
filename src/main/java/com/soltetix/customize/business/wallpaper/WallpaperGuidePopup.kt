/*
 * Guide popup built on XPopup's BubbleAttachPopupView. It inflates custom_wallpaper_guide_popup,
 * styles the bubble with the current theme color, a gray shadow and dp-sized arrow measures, and
 * sends clicks on its text view to a ClickDispatcher built with the popup itself.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.customize.ThemeHolder
import app.listeners.ClickDispatcher
import app.resources.LayoutIds
import app.resources.ResIds

class WallpaperGuidePopup(context: Context) : BubbleAttachPopupView(context) {

    public override fun getImplLayoutId(): Int = LayoutIds.custom_wallpaper_guide_popup

    public override fun onCreate() {
        val bg = ThemeHolder.themeColor
        // Each setter is followed by invalidate() so the container redraws with the new value.
        // dp2px scales the dp sizes by screen density; for example, 6dp becomes 18px at density 3.
        bubbleContainer.setBubbleColor(bg)
        bubbleContainer.invalidate()
        bubbleContainer.setShadowRadius(XPopupUtils.dp2px(context, 6f))
        bubbleContainer.invalidate()
        bubbleContainer.setShadowColor(Color.GRAY)
        bubbleContainer.invalidate()
        bubbleContainer.setLookWidth(XPopupUtils.dp2px(context, 8f))
        bubbleContainer.invalidate()
        bubbleContainer.setLookLength(XPopupUtils.dp2px(context, 9f))
        bubbleContainer.invalidate()
        bubbleContainer.setArrowRadius(XPopupUtils.dp2px(context, 2f))
        bubbleContainer.invalidate()
        findViewById<TextView>(ResIds.view).setOnClickListener(ClickDispatcher(this, 26))
    }

    companion object {
        const val initialValue: Int = 0
    }
}
