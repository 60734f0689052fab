/*
 * Round countdown indicator drawn as a white disc with a coloured ring and two arcs. Colours,
 * radius, stroke, progress, maximum and start angle come from styled attributes, each with a
 * fallback. setProgress builds an eased animator from zero to the target and recomputes both
 * angles. onDraw recentres the arc rectangle from the measured width before drawing.
 */
package com.calvofen.sms.messenger.messages.senddelay;

import app.ui.animation.AnimatedViewUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.android.messaging.R;
import com.soltetix.architecture.util.DisplayUtils;

import app.customize.ThemeHolder;

public class SendDelayProgressBar extends View {
    /**
     * Arc value in the same units as maxProgress; onDraw turns it into degrees as progress /
     * maxProgress * 360.
     */
    public float progress;
    public final int maxProgress;
    public final int progressColor;
    public final int ringColor;
    public final float strokeWidth;
    public final float radius;
    public final RectF arcRect;
    public final Paint paint;
    /**
     * Half the measured width, set in onDraw and used as both the x and the y of the centre.
     */
    public int centerPos;
    public float startAngle;
    public float sweepAngle;
    public ValueAnimator animator;

    public SendDelayProgressBar(Context context) {
        this(context, null);
    }

    public SendDelayProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendDelayProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        // The numeric indices below are positions in the SendDelayProgressBar styleable array;
        // each read falls back to its default, such as a 20dp radius and a 2dp stroke.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SendDelayProgressBar, defStyleAttr, 0);
        progressColor = obtainStyledAttributes.getColor(3, ThemeHolder.themeColor);
        radius = obtainStyledAttributes.getDimension(4, displayUtils.dp2px(20f));
        ringColor = obtainStyledAttributes.getColor(1, getResources().getColor(R.color.notification_indication));
        strokeWidth = obtainStyledAttributes.getDimension(6, displayUtils.dp2px(2f));
        progress = obtainStyledAttributes.getFloat(5, 0f);
        maxProgress = obtainStyledAttributes.getInt(2, 100);
        startAngle = obtainStyledAttributes.getFloat(0, 270f);
        sweepAngle = 0f;
        obtainStyledAttributes.recycle();
        paint = new Paint();
        RectF rectF = new RectF();
        arcRect = rectF;
        // centerPos is still 0 here, so this rectangle is a placeholder until onDraw recomputes
        // it.
        rectF.left = centerPos - radius;
        arcRect.top = centerPos - radius;
        arcRect.right = centerPos + radius;
        arcRect.bottom = centerPos + radius;

        // Starts full: with the default maxProgress of 100, sweepAngle becomes 0 and startAngle
        // becomes 270.
        setProgress(maxProgress);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centerPos = getMeasuredWidth() / 2;
        arcRect.left = centerPos - radius;
        arcRect.top = centerPos - radius;
        arcRect.right = centerPos + radius;
        arcRect.bottom = centerPos + radius;

        // background fill
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPos, centerPos, radius, paint);

        // ring color
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerPos, centerPos, radius, paint);

        // progress
        paint.setColor(progressColor);
        // Example with maxProgress 100 after setProgress(40): the first arc sweeps 216 degrees
        // from 270 to 486. The second arc starts at 486 and sweeps progress * 3.6 degrees, so the
        // two arcs join.
        canvas.drawArc(arcRect, 270, (sweepAngle / maxProgress) * 360, false, paint);
        canvas.drawArc(arcRect, startAngle, (progress / maxProgress) * 360, false, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            // Unless the parent fixes the size, the view is the diameter plus one stroke width; a
            // 20dp radius with a 2dp stroke gives 42dp.
            width = (int) (radius * 2 + strokeWidth);
        }

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            height = (int) (radius * 2 + strokeWidth);
        }
        setMeasuredDimension(width, height);
    }

    public void setProgress(float f) {
        // Cubic ease-in-out curve with control points (0.33, 0) and (0.67, 1).
        Interpolator create = PathInterpolatorCompat.create(0.33f, 0f, 0.67f, 1f);
        animator = ValueAnimator.ofFloat(0f, f);
        // Uses a 0 to 100 scale at 3.6 degrees per unit: the remaining 100 - f units run from the
        // top at 270, and the second arc starts where they end.
        sweepAngle = 100f - f;
        startAngle = sweepAngle * 3.6f + 270f;

        animator.addUpdateListener(new AnimatedViewUpdateListener(this, 1));
        animator.setInterpolator(create);
        invalidate();
    }
}
