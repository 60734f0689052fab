/*
 * Draws a clock face and turns touches on it into an hour or a minute, with an AmPmCirclesView
 * child that covers the same area and draws the AM and PM circles. onTouchEvent turns each touch
 * point into an angle through degreesAt. reselectSelector then maps that angle to a value for the
 * wheel named by currentItemShowing and stores it in hour or minute, and onDraw reads those fields
 * to place the hand. Both views read hour, currentItemShowing and accentColor, so each change to
 * these is followed by invalidating the views that draw them. The listener is called during a drag
 * with autoAdvance false, on lift with true, and after an AM/PM tap.
 */
package com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.BackupProcessController;

import app.photo.zoom.ViewTaskRunner;

/**
 * A clock face for picking a time: first the hour (12 positions, with AM/PM circles below), then
 * the minute (5-minute marks, any minute by dragging). A press held still for the tap timeout, or
 * a drag, moves the hand as the finger goes (BackupProcessController 11); lifting the finger
 * reports the value to listener and moves from hours to minutes.
 */
public class RadialPickerLayout extends FrameLayout {
    /**
     * Values of currentItemShowing and of pickerIndex in listener calls.
     */
    public static final int HOUR_INDEX = 0;
    public static final int MINUTE_INDEX = 1;
    /**
     * Values returned by circleAt and taken by setAmOrPm; -1 stands for neither circle.
     */
    public static final int AM = 0;
    public static final int PM = 1;

    /** Hears each picked value: which wheel (HOUR_INDEX or MINUTE_INDEX), the value, and whether the pick is final. */
    public interface OnValueSelectedListener {
        void onValueSelected(int pickerIndex, int newValue, boolean autoAdvance);
    }

    public final AmPmCirclesView amPmCirclesView;
    public OnValueSelectedListener listener;
    public int currentItemShowing = HOUR_INDEX;
    /**
     * Set once a press has moved farther than touchSlop. While it is set, each move reselects the
     * value, and on lift the exact minute is kept instead of being snapped to 5.
     */
    public boolean isMoving;
    /** The angle of the last touch-down, in degrees clockwise from 12 o'clock. */
    public int downDegrees;
    /**
     * The last value sent during a drag, used to skip repeats. It is reset to -1 on each press, so
     * the first dragged value is always reported.
     */
    public int lastValueSelected;
    /** The AM/PM circle under the finger, or -1. */
    public int amOrPmPressed = -1;

    /**
     * Hour of the day, 0 to 23. setAmOrPm, reselectSelector and the circles' drawing all treat 12
     * and above as PM.
     */
    private int hour;
    private int minute;
    /** Starts moving the hand once a press is held for the tap timeout. */
    private Runnable pendingReselect;
    private float downX;
    private float downY;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int accentColor = Color.parseColor("#1E88E5");

    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and the clock face is drawn in onDraw, so drawing
        // has to be turned on.
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        amPmCirclesView = new AmPmCirclesView(context, this);
        // The circles view spans the whole layout, so circleAt can take the layout's own touch
        // coordinates with no offset.
        addView(amPmCirclesView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * There is no range check here; hourOfDay is taken as 0 to 23, as the AM/PM logic expects.
     */
    public void setTime(int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
        amPmCirclesView.invalidate();
        invalidate();
    }

    public int getHours() {
        return hour;
    }

    public int getMinutes() {
        return minute;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        invalidate();
    }

    public void setCurrentItemShowing(int index) {
        currentItemShowing = index;
        amPmCirclesView.invalidate();
        invalidate();
    }

    /** Switches between the morning and afternoon hours. */
    public void setAmOrPm(int amOrPm) {
        // Example: hour 15 with AM becomes 3, and hour 3 with PM becomes 15; an hour already on
        // the matching half is left alone.
        if (amOrPm == AM && hour >= 12) hour -= 12;
        if (amOrPm == PM && hour < 12) hour += 12;
        amPmCirclesView.invalidate();
        // The change is reported with autoAdvance false, so the hour wheel stays shown. Only the
        // circles are invalidated, because the face draws hour % 12, which does not change.
        if (listener != null) listener.onValueSelected(HOUR_INDEX, hour, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always square, using the width for both sides, or 280 dp when the parent
        // sets no width limit.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = (int) (280 * getResources().getDisplayMetrics().density);
        }
        int exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(exact, exact);
    }

    float centerX() {
        return getWidth() / 2f;
    }

    float centerY() {
        // The center sits above the middle, which leaves the lower part for the AM/PM circles at
        // 92% of the height.
        return getHeight() * 0.45f;
    }

    float radius() {
        return Math.min(getWidth(), getHeight()) * 0.38f;
    }

    private int degreesAt(float x, float y) {
        // atan2 of (dx, -dy) measures clockwise from straight up, because screen y grows downward.
        // A point right of center gives 90; a point left of center gives -90, which the next line
        // turns into 270.
        double degrees = Math.toDegrees(Math.atan2(x - centerX(), centerY() - y));
        return (int) ((degrees + 360) % 360);
    }

    /**
     * Moves the hand to the value nearest degrees and returns it: an hour of the day (keeping AM or
     * PM; isInnerCircle has no inner ring here) or a minute, snapped to 5 minutes when
     * forceToVisibleValue.
     */
    public int reselectSelector(int degrees, boolean isInnerCircle, boolean forceToVisibleValue, boolean forceDrawDot) {
        if (currentItemShowing == HOUR_INDEX) {
            // Each hour spans 30 degrees. Example: 350 degrees rounds to 12, and % 12 makes that
            // position 0, so hour 14 becomes 12 and hour 2 becomes 0.
            int position = Math.round(degrees / 30f) % 12;
            hour = position + (hour >= 12 ? 12 : 0);
            invalidate();
            return hour;
        }
        // A 30-degree step is 5 minutes and a 6-degree step is 1 minute. Example: at 47 degrees,
        // snapping gives round(1.57) = 2, times 30 / 6 = 10 minutes; without snapping it gives
        // round(7.83) = 8 minutes. At 357 degrees the value rounds to 60, which % 60 turns into 0.
        int step = forceToVisibleValue ? 30 : 6;
        minute = (Math.round(degrees / (float) step) * step / 6) % 60;
        invalidate();
        return minute;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastValueSelected = -1;
                // The circles react only while the hour wheel shows. A press on one is tracked on
                // its own and never moves the hand.
                amOrPmPressed = currentItemShowing == HOUR_INDEX ? amPmCirclesView.circleAt(x, y) : -1;
                if (amOrPmPressed >= 0) {
                    post(new ViewTaskRunner(this, 13));
                } else {
                    downDegrees = degreesAt(x, y);
                    // The hand does not move on press. This delayed task runs only if the press
                    // outlasts the tap timeout, since up and cancel remove it first.
                    pendingReselect = new BackupProcessController(11, new Boolean[] { false }, this);
                    postDelayed(pendingReselect, ViewConfiguration.getTapTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag that began on an AM/PM circle is ignored until the finger lifts.
                if (amOrPmPressed >= 0) {
                    return true;
                }
                if (!isMoving && Math.hypot(x - downX, y - downY) > touchSlop) {
                    isMoving = true;
                }
                if (isMoving) {
                    int value = reselectSelector(degreesAt(x, y), false, false, true);
                    if (value != lastValueSelected) {
                        lastValueSelected = value;
                        if (listener != null) listener.onValueSelected(currentItemShowing, value, false);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(pendingReselect);
                if (amOrPmPressed >= 0) {
                    // The choice counts only if the finger lifts inside the same circle it
                    // pressed; lifting anywhere else drops it.
                    int released = amPmCirclesView.circleAt(x, y);
                    int pressed = amOrPmPressed;
                    amOrPmPressed = -1;
                    post(new ViewTaskRunner(this, 13));
                    if (released == pressed) setAmOrPm(pressed);
                    return true;
                }
                // A tap with no drag snaps minutes to the nearest 5, matching the labeled marks;
                // after a drag the exact minute is kept.
                int value = reselectSelector(degreesAt(x, y), false, !isMoving, true);
                isMoving = false;
                if (listener != null) listener.onValueSelected(currentItemShowing, value, true);
                // Picking an hour moves on to minutes; picking a minute leaves the minute wheel
                // shown.
                if (currentItemShowing == HOUR_INDEX) setCurrentItemShowing(MINUTE_INDEX);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel sends nothing to the listener and leaves the value where the last move
                // put it.
                removeCallbacks(pendingReselect);
                isMoving = false;
                amOrPmPressed = -1;
                amPmCirclesView.setAmOrPmPressed(-1);
                amPmCirclesView.invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x11000000);
        canvas.drawCircle(cx, cy, r * 1.2f, paint);
        paint.setTextSize(r * 0.16f);
        boolean hours = currentItemShowing == HOUR_INDEX;
        for (int i = 0; i < 12; i++) {
            double angle = Math.toRadians(i * 30);
            float tx = cx + (float) (r * Math.sin(angle));
            // drawText places text on a baseline, so subtracting half of ascent plus descent
            // centers the label on its ring point.
            float ty = cy - (float) (r * Math.cos(angle)) - (paint.ascent() + paint.descent()) / 2;
            paint.setColor(Color.DKGRAY);
            // Hour labels read 12 and then 1 to 11; minute labels read 00 to 55 in steps of 5.
            canvas.drawText(hours ? String.valueOf(i == 0 ? 12 : i) : String.format("%02d", i * 5), tx, ty, paint);
        }
        // Example: minute 20 puts the hand at 120 degrees, and hour 15 puts it at 90 degrees.
        double hand = Math.toRadians(hours ? (hour % 12) * 30 : minute * 6);
        paint.setColor(accentColor);
        paint.setStrokeWidth(r * 0.02f);
        float hx = cx + (float) (r * Math.sin(hand));
        float hy = cy - (float) (r * Math.cos(hand));
        canvas.drawLine(cx, cy, hx, hy, paint);
        canvas.drawCircle(cx, cy, r * 0.03f, paint);
        // The knob at the hand's tip is drawn translucent. Alpha is then restored because the
        // paint is reused on the next draw.
        paint.setAlpha(0x55);
        canvas.drawCircle(hx, hy, r * 0.14f, paint);
        paint.setAlpha(0xFF);
    }

    /** The AM and PM circles under the clock; the pressed one is darker, the current one filled. */
    public static class AmPmCirclesView extends View {
        private final RadialPickerLayout picker;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int pressed = -1;

        AmPmCirclesView(Context context, RadialPickerLayout picker) {
            super(context);
            this.picker = picker;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        public void setAmOrPmPressed(int amOrPmPressed) {
            pressed = amOrPmPressed;
        }

        private float circleX(int which) {
            return getWidth() * (which == AM ? 0.18f : 0.82f);
        }

        private float circleY() {
            return getHeight() * 0.92f;
        }

        private float circleRadius() {
            return Math.min(getWidth(), getHeight()) * 0.07f;
        }

        /** AM or PM when (x, y) is inside that circle, else -1. */
        int circleAt(float x, float y) {
            for (int which = AM; which <= PM; which++) {
                // Hits are tested against each circle's radius, checking AM first.
                if (Math.hypot(x - circleX(which), y - circleY()) <= circleRadius()) return which;
            }
            return -1;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The circles are drawn only while the hour wheel shows, matching onTouchEvent, which
            // asks circleAt only then.
            if (picker.currentItemShowing != HOUR_INDEX) return;
            int current = picker.hour >= 12 ? PM : AM;
            paint.setTextSize(circleRadius() * 0.7f);
            for (int which = AM; which <= PM; which++) {
                paint.setColor(which == current ? picker.accentColor : 0x22000000);
                // Alpha is set after the color because setColor also sets alpha; the pressed
                // circle is drawn at 0xAA.
                if (which == pressed) paint.setAlpha(0xAA);
                canvas.drawCircle(circleX(which), circleY(), circleRadius(), paint);
                paint.setColor(which == current ? Color.WHITE : Color.DKGRAY);
                canvas.drawText(which == AM ? "AM" : "PM", circleX(which),
                        circleY() - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
