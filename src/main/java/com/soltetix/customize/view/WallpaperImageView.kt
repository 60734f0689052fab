/*
 * An image view that reports a taller frame than it was given when it passes its layout bounds up
 * to its superclass.
 */
package com.soltetix.customize.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.soltetix.architecture.util.ScreenUtils

class WallpaperImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The bottom passed up is offset by the screen height: for example, bounds of 0..1200 on a
     * screen 2000 px tall arrive as a bottom of 3200.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Extend the bottom edge by the full screen height
        super.onLayout(
            changed,
            left,
            top,
            right,
            bottom + ScreenUtils.getScreenHeight(context)
        )
    }
}
