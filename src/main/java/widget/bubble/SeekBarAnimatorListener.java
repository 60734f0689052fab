/*
 * Reacts to a BubbleSeekBar's animations, and the action code given at construction selects the
 * behavior. Code 0 clears the bar's animating flag and redraws. Code 1 finishes a progress
 * animation. Code 2 adds the bubble view to the window when the animation starts. Other codes fall
 * back to the adapter's empty callbacks.
 */
package widget.bubble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.soltetix.customize.business.font.size.FontSizeDelegate;
import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

public final class SeekBarAnimatorListener extends AnimatorListenerAdapter {

    public final int action;
    public final BubbleSeekBar seekBar;

    public SeekBarAnimatorListener(BubbleSeekBar bubbleSeekBar, int action) {
        this.action = action;
        this.seekBar = bubbleSeekBar;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (action) {
            case 0:
                BubbleSeekBar seekBar = this.seekBar;
                seekBar.animating = false;
                seekBar.invalidate();
                break;
            // Cancelling a progress animation settles the same state as ending it. It hides the
            // bubble unless the bubble is held or always shown, and it recomputes the current
            // progress, but it reports nothing to the listener.
            case 1:
                BubbleSeekBar seekBar2 = this.seekBar;
                if (!seekBar2.holdBubble && !seekBar2.alwaysShowBubble) {
                    seekBar2.hideBubble();
                }
                seekBar2.currentProgress = seekBar2.computeProgress();
                seekBar2.animating = false;
                seekBar2.progressAnimationDone = true;
                seekBar2.invalidate();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (action) {
            case 0:
                BubbleSeekBar seekBar = this.seekBar;
                seekBar.animating = false;
                seekBar.invalidate();
                break;
            case 1:
                BubbleSeekBar seekBar2 = this.seekBar;
                if (!seekBar2.holdBubble && !seekBar2.alwaysShowBubble) {
                    seekBar2.hideBubble();
                }
                seekBar2.currentProgress = seekBar2.computeProgress();
                seekBar2.animating = false;
                seekBar2.progressAnimationDone = true;
                seekBar2.invalidate();
                // Only a completed progress animation notifies the listener, passing the integer
                // progress. The listener must be a FontSizeDelegate, because any other type makes
                // this cast throw.
                OnProgressChangedListener listener = seekBar2.progressListener;
                if (listener != null) {
                    int progress = seekBar2.getProgress();
                    seekBar2.getProgressFloat();
                    ((FontSizeDelegate) listener).onSeekProgressChanged(seekBar2, progress);
                    break;
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (action) {
            case 2:
                BubbleSeekBar seekBar = this.seekBar;
                // Adds the bubble to the window with the bar's bubble layout parameters when the
                // animation starts.
                seekBar.windowManager.addView(seekBar.bubbleView, seekBar.bubbleLayoutParams);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
