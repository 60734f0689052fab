/*
 * Turns touch events into a touching flag on a ClickableTextView when type is 0, or on a
 * ClickableImageView for any other type. A press sets the flag; release, cancel or an outside
 * touch clears it, and any other action leaves it as it was.
 */
package app.unlock;

import android.view.MotionEvent;
import android.view.View;

import com.calvofen.sms.messenger.messages.ui.widget.unlock.ClickableImageView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.ClickableTextView;

public final class TouchFeedbackListener implements View.OnTouchListener {

    public final int type;
    /**
     * Must be the view class that matches type, or the cast in onTouch throws ClassCastException.
     */
    public final View view;

    public TouchFeedbackListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // The action is compared unmasked, so an action that carries a pointer index matches none
        // of the branches and leaves the flag unchanged.
        int actionCode = motionEvent.getAction();
        switch (type) {
            case 0: {
                if (actionCode == MotionEvent.ACTION_DOWN) {
                    ((ClickableTextView)this.view).setTouching(true);
                } else if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL || actionCode == MotionEvent.ACTION_OUTSIDE) {
                    ((ClickableTextView)this.view).setTouching(false);
                }
                break;
            }
            default: {
                if (actionCode == MotionEvent.ACTION_DOWN) {
                    ((ClickableImageView)this.view).setTouching(true);
                } else if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL || actionCode == MotionEvent.ACTION_OUTSIDE) {
                    ((ClickableImageView)this.view).setTouching(false);
                }
                break;
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
