/*
 * A text view that, when circled, paints a filled circle centred in its bounds under its text and
 * turns the text white. Uncircling restores the text colours captured at construction. The circle
 * paint starts as the initial text colour until setAccentColor replaces it.
 */
package com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A year label that draws a filled circle in the accent colour behind itself when circled. */
public class TextViewWithCircularIndicator extends AppCompatTextView {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ColorStateList mNormalTextColors;
    private boolean mCircled;

    public TextViewWithCircularIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These colours are captured once, so setCircled(false) restores them and not any colours
        // set later.
        mNormalTextColors = getTextColors();
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(getCurrentTextColor());
    }

    public void setAccentColor(int color) {
        mCirclePaint.setColor(color);
        invalidate();
    }

    public boolean isCircled() {
        return mCircled;
    }

    /** A circled label is drawn in white over the accent circle. */
    public void setCircled(boolean circled) {
        mCircled = circled;
        if (circled) {
            setTextColor(Color.WHITE);
        } else {
            setTextColor(mNormalTextColors);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircled) {
            // The radius is half the shorter side, so the circle always fits: a 120×80 view gets
            // radius 40, centred at (60, 40).
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mCirclePaint);
        }
        // The text is drawn after the circle so that it lies on top.
        super.onDraw(canvas);
    }
}
