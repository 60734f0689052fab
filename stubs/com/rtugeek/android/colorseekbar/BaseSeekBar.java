// Stand-in for rtugeek's ColorSeekBar library (com.rtugeek.android.colorseekbar), not served here: the common
// base of its bars. A horizontal bar whose progress (0..max) follows the touch; subclasses paint the bar and
// tell the value at the progress.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseSeekBar extends View {
    protected int maxProgress = 100;
    protected int progress;
    protected final RectF barRect = new RectF();
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSeekBar(Context context) {
        this(context, null);
    }

    public BaseSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void paintBar(Paint paint, RectF bar);

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        barRect.set(getPaddingLeft(), getPaddingTop() + h / 3, getWidth() - getPaddingRight(), getPaddingTop() + 2 * h / 3);
        paintBar(barPaint, barRect);
        canvas.drawRoundRect(barRect, barRect.height() / 2, barRect.height() / 2, barPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (barRect.width() <= 0) {
            return false;
        }
        float x = Math.max(barRect.left, Math.min(barRect.right, event.getX()));
        progress = Math.round((x - barRect.left) / barRect.width() * maxProgress);
        invalidate();
        return true;
    }
}
