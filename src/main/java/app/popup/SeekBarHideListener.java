package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

import widget.bubble.SeekBarRunnable;

/**
 * Ends the bubble's fade started by SeekBarRunnable: unless the bubble is always shown, it is taken
 * off the window once it has faded out.
 */
public final class SeekBarHideListener extends AnimatorListenerAdapter {

    public final SeekBarRunnable runnable;
    public final int action;

    public SeekBarHideListener(SeekBarRunnable runnable, int action) {
        this.runnable = runnable;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BubbleSeekBar seekBar = runnable.seekBar;
        if (!seekBar.alwaysShowBubble) {
            seekBar.hideBubble();
        }
        seekBar.animating = false;
        seekBar.invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        onAnimationEnd(animator);
    }
}
