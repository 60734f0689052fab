/*
 * RecyclerView that captures two-finger gestures and turns them into a running zoom factor. Touch
 * events with more than one pointer go to a ScaleGestureDetector instead of normal scrolling. The
 * detector multiplies each step into scaleFactor, clamps it to 1.0–2.0 and reports it to the
 * registered listener. The view never scales its own children; applying the factor is up to the
 * listener. zoomEnabled switches the whole path off.
 */
package com.android.messaging.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomableRecyclerView extends RecyclerView {

    private ScaleGestureDetector scaleGestureDetector;
    private OnScaleGestureListener onScaleGestureListener;
    /**
     * Cumulative and kept between 1.0 and 2.0. It is retained after a gesture ends, so the next
     * pinch continues from the last value rather than from 1.0.
     */
    private float scaleFactor = 1.0f;
    private boolean isScaling = false;
    private boolean zoomEnabled = true;

    public interface OnScaleGestureListener {
        void onScale(float scaleFactor);
    }

    public ZoomableRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the detector exists before any touch event can arrive.
     */
    private void init(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                if (!zoomEnabled) return false;

                // Example: from 1.5, a step reporting 1.6 gives 2.4, which is clamped to 2.0. From
                // 1.5, a step of 0.5 gives 0.75, which is clamped to 1.0.
                scaleFactor *= detector.getScaleFactor();
                scaleFactor = Math.max(1.0f, Math.min(scaleFactor, 2.0f));

                if (onScaleGestureListener != null) {
                    onScaleGestureListener.onScale(scaleFactor);
                }

                // Set on each scale step and cleared in onScaleEnd, so isScaling reads true only
                // during a gesture.
                isScaling = true;
                return true;
            }
            @Override
            public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
                isScaling = false;
            }
        });
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for multi-touch claims the gesture from child views. Single-pointer
        // events keep the normal RecyclerView handling.
        if (zoomEnabled && ev.getPointerCount() > 1) {
            scaleGestureDetector.onTouchEvent(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Uses the same test as interception, so later multi-touch events also go to the detector
        // and skip scrolling.
        if (zoomEnabled && ev.getPointerCount() > 1) {
            scaleGestureDetector.onTouchEvent(ev);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScaleGestureListener(OnScaleGestureListener listener) {
        this.onScaleGestureListener = listener;
    }

    public boolean isScaling() {
        return isScaling;
    }

    /**
     * While disabled, onScale returns false even in the middle of a gesture, so the factor stops
     * changing.
     */
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }
}
