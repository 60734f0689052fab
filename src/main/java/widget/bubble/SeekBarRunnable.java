/*
 * Runs one of several BubbleSeekBar actions, selected by the code given at construction: relayout,
 * start the progress animation, fade the bubble, or position the bubble and mark it as located.
 */
package widget.bubble;

import app.popup.SeekBarHideListener;

import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

public final class SeekBarRunnable implements Runnable {

    public final int action;
    public final BubbleSeekBar seekBar;

    public SeekBarRunnable(BubbleSeekBar bubbleSeekBar, int action) {
        this.action = action;
        seekBar = bubbleSeekBar;
    }

    @Override
    public final void run() {
        final var seekBar = this.seekBar;
        switch (action) {
            case 0:
                seekBar.requestLayout();
                break;
            case 1:
                // The flag stays false until something sets it again; SeekBarAnimatorListener with
                // action 1 sets it to true on end or cancel.
                seekBar.progressAnimationDone = false;
                seekBar.startProgressAnimation();
                break;
            case 2:
                // Fades the bubble to fully opaque when it is always shown, and to transparent
                // otherwise.
                seekBar.bubbleView.animate().alpha(seekBar.alwaysShowBubble ? 1 : 0).setDuration(seekBar.animDuration)
                        .setListener(new SeekBarHideListener(this, 3)).start();
                break;
            default:
                seekBar.locateBubble();
                seekBar.bubbleLocated = true;
                break;
        }
    }
}
