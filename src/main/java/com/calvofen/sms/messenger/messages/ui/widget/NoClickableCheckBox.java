/*
 * Touch handling is replaced entirely. The view consumes every touch event, its checked state
 * changes only when code sets it, and the listener captured by setOnClickListener is called on
 * touch-up.
 */
package com.calvofen.sms.messenger.messages.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box that does not toggle itself on touch; a touch-up only notifies
 * the click listener.
 */
public class NoClickableCheckBox extends AppCompatCheckBox {
    public OnClickListener clickListener;

    public NoClickableCheckBox(Context context) {
        super(context);
    }

    public NoClickableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (clickListener != null) {
                    clickListener.onClick(NoClickableCheckBox.this);
                }
                break;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stored here rather than passed to the base class, so only onTouchEvent calls it; passing
        // null clears it.
        clickListener = l;
    }

    // Checked-change listeners are ignored.
    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        
    }
}
