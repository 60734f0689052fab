package com.soltetix.customize.business.font.size

import widget.bubble.OnProgressChangedListener
import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar

/**
 * Passes the seek bar progress, which is the size index, to the fragment's listener if one is set.
 */
class FontSizeDelegate(private val fragment: FontSizeFragment) : OnProgressChangedListener {
    override fun onSeekProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int) {
        // 通知字体大小监听器。
        fragment.fontSizeListener?.onFontSizeChanged(progress)
    }
}
