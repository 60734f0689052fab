/*
 * Draws a filled circle in a colour read once from the RedDotView styleable at construction,
 * falling back to red when the attribute is absent.
 */
package com.calvofen.sms.messenger.messages.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.messaging.R;

/**
 * A View that renders a red circle as a floating red dot indicator.
 */
public class RedDotView extends View {
    public int color;
    public Paint paint;

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created once and reused by every onDraw; only its colour is reset on each draw.
        paint = new Paint();
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RedDotView);
        color = a.getColor(0, Color.RED);
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The radius is half the smaller side and the centre is at (radius, radius), so in a
        // non-square view the dot sits at the top-left. For a 40x20 view the radius is 10 and the
        // centre is (10, 10).
        final float radius = (float) Math.min(getWidth(), getHeight()) / 2;
        paint.setColor(color);
        canvas.drawCircle(radius, radius, radius, paint);
    }
}
