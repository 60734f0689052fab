package widget.bubble;

import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

/**
 * Hears the progress a BubbleSeekBar settles on once the thumb has come to rest.
 */
public interface OnProgressChangedListener {

    void onSeekProgressChanged(BubbleSeekBar bubbleSeekBar, int progress);
}
