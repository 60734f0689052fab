package app.unlock;

import android.view.MotionEvent;
import android.view.View;

import com.calvofen.sms.messenger.messages.ui.widget.unlock.ClickableImageView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.ClickableTextView;

public final class TouchFeedbackListener implements View.OnTouchListener {

    /**
     * With 0 the view is cast to ClickableTextView, and with any other value to
     * ClickableImageView.
     */
    public final int type;
    public final View view;

    public TouchFeedbackListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int actionCode = motionEvent.getAction();
        switch (type) {
            case 0: {
                // 0 is ACTION_DOWN; 1 (ACTION_UP), 3 (ACTION_CANCEL) and 4 (ACTION_OUTSIDE) clear the touching flag.
                if (actionCode == 0) {
                    ((ClickableTextView)this.view).setTouching(true);
                } else if (actionCode == 1 || actionCode == 3 || actionCode == 4) {
                    ((ClickableTextView)this.view).setTouching(false);
                }
                break;
            }
            default: {
                if (actionCode == 0) {
                    ((ClickableImageView)this.view).setTouching(true);
                } else if (actionCode == 1 || actionCode == 3 || actionCode == 4) {
                    ((ClickableImageView)this.view).setTouching(false);
                }
                break;
            }
        }

        // Not consuming the event lets the view's own click handling still run.
        return false;
    }
}
