/*
 * A ViewGroup of COUNT x COUNT GestureDotView children laid out in a square grid, over which a
 * drag draws a pattern. Touch events find the child under the finger, add it to selectedDots and
 * append its index to passwordBuilder; dispatchDraw then draws lines between the selected dots
 * over the children. On lift or cancel, finishGesture turns the selection into a pattern string
 * and calls onPinEntered or onResultReported, depending on setPassword and firstPattern. It then
 * posts resetRunnable to run one second later. Touches are ignored while lockState is DISABLE or
 * no callback is set.
 */
package com.calvofen.sms.messenger.messages.ui.widget.unlock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.android.messaging.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.zoom.ViewTaskRunner;
import app.unlock.GestureDotView;
import app.unlock.LockState;
import app.unlock.UnlockCallback;

/**
 * A 3x3 pattern pad. The pattern is the digits of the touched dots in order ("0" top left to "8"
 * bottom right). Used to verify (the pattern goes to onPinEntered) or to set a password (the first
 * pattern goes to onPinEntered, the repeat to onResultReported with whether it matches).
 */
public class GestureLockView extends ViewGroup {
    private static final int COUNT = 3;
    /**
     * Patterns with fewer dots than this are rejected and reported as an empty string.
     */
    private static final int MIN_DOTS = 4;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public Drawable errorDrawable;
    public boolean hidePattern;
    public LockState lockState = LockState.NORMAL;
    public final List<GestureDotView> selectedDots = new ArrayList<>();
    public GestureDotView lastDot;
    /**
     * The dot indexes in touch order; once at least MIN_DOTS dots are selected, this string
     * becomes the pattern.
     */
    public final StringBuilder passwordBuilder = new StringBuilder();
    /** Clears the pad a moment after a pattern is finished. */
    public final Runnable resetRunnable = new ViewTaskRunner(this, -1);

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalLineColor;
    private final int failureLineColor;
    private final int padding;
    private final int spacing;
    private UnlockCallback callback;
    /**
     * Set-password mode. In this mode firstPattern holds the first valid entry until
     * setPasswordOrAppUnLock clears it.
     */
    private boolean setPassword;
    private String firstPattern;
    private float touchX;
    private float touchY;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GestureLockView);
        normalLineColor = a.getColor(R.styleable.GestureLockView_gesture_lock_normal_line_color, Color.WHITE);
        failureLineColor = a.getColor(R.styleable.GestureLockView_gesture_lock_failure_line_color, Color.RED);
        linePaint.setStrokeWidth(a.getDimension(R.styleable.GestureLockView_gesture_lock_line_width, 3 * density));
        padding = a.getDimensionPixelSize(R.styleable.GestureLockView_gesture_lock_padding, (int) (16 * density));
        spacing = a.getDimensionPixelSize(R.styleable.GestureLockView_gesture_lock_spacing, (int) (40 * density));
        normalDrawable = a.getDrawable(R.styleable.GestureLockView_gesture_lock_node_image);
        selectedDrawable = a.getDrawable(R.styleable.GestureLockView_gesture_lock_node_highlight_image);
        errorDrawable = a.getDrawable(R.styleable.GestureLockView_gesture_lock_node_failure_image);
        a.recycle();
        // Missing drawable attributes fall back to plain ovals: light gray for normal, and the
        // line colors for selected and error.
        if (normalDrawable == null) normalDrawable = dot(Color.LTGRAY);
        if (selectedDrawable == null) selectedDrawable = dot(normalLineColor);
        if (errorDrawable == null) errorDrawable = dot(failureLineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        setWillNotDraw(false);
        // Children are added in row order, so onLayout places child i at row i / COUNT, column i %
        // COUNT.
        for (int i = 0; i < COUNT * COUNT; i++) {
            addView(new GestureDotView(this, context, i));
        }
    }

    private static Drawable dot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    public void setOnGestureFinishListener(UnlockCallback callback) {
        this.callback = callback;
    }

    /** True to set a password (entry then repeat), false to verify one. Starts a new entry. */
    public void setPasswordOrAppUnLock(boolean setPassword) {
        this.setPassword = setPassword;
        firstPattern = null;
        // Runs the reset at once instead of posting it.
        resetRunnable.run();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pad is square, taking the smaller side, or the width when the height is unbounded.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = MeasureSpec.getSize(widthMeasureSpec);
        }
        // Example: size 600, padding 32 and spacing 80 give (600 - 64 - 160) / 3 = 125 px cells,
        // with any remainder left at the right and bottom. A size that is too small gives 0 rather
        // than a negative spec.
        int cell = Math.max(0, (size - 2 * padding - (COUNT - 1) * spacing) / COUNT);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            GestureDotView child = (GestureDotView) getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Example: child 5 sits at column 2, row 1, so left = 32 + 2 * 205 = 442 and top = 32
            // + 205 = 237.
            int left = padding + (i % COUNT) * (cell + spacing);
            int top = padding + (i / COUNT) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockState == LockState.DISABLE || callback == null) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press clears the last pattern at once and cancels its delayed reset, so
                // that reset cannot clear the new pattern mid-drag.
                resetRunnable.run();
                removeCallbacks(resetRunnable);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Falling through from the press lets the dot under the first touch count.
                GestureDotView dot = dotAt(touchX, touchY);
                // Hits use the child's rectangle with its edges included; a dot already in the
                // pattern is skipped.
                if (dot != null && !selectedDots.contains(dot)) {
                    dot.setState(1);
                    selectedDots.add(dot);
                    passwordBuilder.append(dot.index);
                    lastDot = dot;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is finished exactly like a lift, so it can also report a pattern.
                finishGesture();
                return true;
            default:
                return true;
        }
    }

    private GestureDotView dotAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            GestureDotView child = (GestureDotView) getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void finishGesture() {
        lastDot = null;
        // A gesture that touched no dot ends without a callback or a reset.
        if (selectedDots.isEmpty()) {
            return;
        }
        // A pattern shorter than MIN_DOTS becomes the empty string; for example, 3 dots give "".
        String pattern = selectedDots.size() < MIN_DOTS ? "" : passwordBuilder.toString();
        // This branch covers verifying, a first entry while setting, and any entry that is too
        // short. A short repeat in set mode also lands here: it shows failure and passes "" to
        // onPinEntered but keeps firstPattern, so the next valid entry is again compared with the
        // first.
        if (!setPassword || firstPattern == null || pattern.isEmpty()) {
            if (setPassword && !pattern.isEmpty()) {
                firstPattern = pattern;
            }
            if (pattern.isEmpty()) {
                showFailure();
            }
            callback.onPinEntered(pattern);
        } else {
            // Only a second valid entry in set mode is compared with the first.
            boolean match = pattern.equals(firstPattern);
            if (!match) {
                showFailure();
            }
            callback.onResultReported(pattern, match);
        }
        invalidate();
        // The result stays shown for 1000 ms before resetRunnable runs.
        postDelayed(resetRunnable, 1000L);
    }

    private void showFailure() {
        // lockState FAILURE makes dispatchDraw use failureLineColor.
        lockState = LockState.FAILURE;
        for (GestureDotView d : selectedDots) {
            d.setState(2);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the children so they lie over the dots.
        super.dispatchDraw(canvas);
        // hidePattern hides only these lines; the children's own drawing is not affected here.
        if (hidePattern || selectedDots.isEmpty()) {
            return;
        }
        linePaint.setColor(lockState == LockState.FAILURE ? failureLineColor : normalLineColor);
        GestureDotView prev = null;
        for (GestureDotView d : selectedDots) {
            if (prev != null) {
                canvas.drawLine(cx(prev), cy(prev), cx(d), cy(d), linePaint);
            }
            prev = d;
        }
        // finishGesture clears lastDot, so the line to the finger shows only during a drag.
        if (lastDot != null) {
            canvas.drawLine(cx(lastDot), cy(lastDot), touchX, touchY, linePaint);
        }
    }

    private static float cx(GestureDotView d) {
        return (d.getLeft() + d.getRight()) / 2f;
    }

    private static float cy(GestureDotView d) {
        return (d.getTop() + d.getBottom()) / 2f;
    }
}
