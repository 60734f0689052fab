// Stand-in for the AOSP photo viewer's zoomable view (com.android.ex.photo.views.PhotoView, not served here): draws
// one photo through a matrix that can be scaled, moved and rotated, and keeps the photo inside the view; pinch and
// double tap zoom, drag and fling move it. The member names are the ones the app's animators (app.photo.zoom) call.
package com.android.ex.photo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.photo.zoom.FlingAnimator;
import app.photo.zoom.PanAnimator;
import app.photo.zoom.ScaleAnimator;

public class PhotoView extends View {
    private static final int TRANSLATE_NONE = 0;
    private static final int TRANSLATE_X_ONLY = 1;
    private static final int TRANSLATE_Y_ONLY = 2;
    private static final int TRANSLATE_BOTH = 3;
    /** Snaps longer than this many pixels are animated. */
    private static final float SNAP_THRESHOLD = 20.0f;
    /** Fling slow-down in pixels per second squared. */
    private static final float DECELERATION_RATE = 20000.0f;

    /** The drawing matrix: scale, position and rotation of the photo. */
    public final Matrix c = new Matrix();
    /** The rotation in degrees. */
    public float B;

    private Drawable drawable;
    /** Where the photo lies in the view (as of the last move or zoom). */
    public final RectF E = new RectF();
    private final float[] values = new float[9];
    /** The scale at which the whole photo fits the view: the least scale. */
    public float x = 1f;
    /** Runs the animated zooms. */
    public final ScaleAnimator v = new ScaleAnimator(this);
    private FlingAnimator flingAnimator;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (flingAnimator != null) {
                    flingAnimator.finished = true;
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                g(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flingAnimator = new FlingAnimator(PhotoView.this);
                flingAnimator.velocityX = velocityX;
                flingAnimator.velocityY = velocityY;
                double angle = Math.atan2(velocityY, velocityX);
                flingAnimator.decelerationX = (float) (Math.cos(angle) * DECELERATION_RATE);
                flingAnimator.decelerationY = (float) (Math.sin(angle) * DECELERATION_RATE);
                flingAnimator.flinging = true;
                post(flingAnimator);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!v.running) {
                    float current = scale();
                    float target = current > x * 1.01f ? x : x * 2;
                    v.start(current, target, e.getX(), e.getY());
                }
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(x, scale() * detector.getScaleFactor());
                d(target, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && (flingAnimator == null || !flingAnimator.flinging)) {
            f();
        }
        return true;
    }

    /** Shows a photo, fitted into the view. */
    public void bindDrawable(Drawable photo) {
        drawable = photo;
        if (photo != null) {
            photo.setBounds(0, 0, photo.getIntrinsicWidth(), photo.getIntrinsicHeight());
        }
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        c.reset();
        B = 0;
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            c.setRectToRect(new RectF(drawable.getBounds()), new RectF(0, 0, getWidth(), getHeight()),
                    Matrix.ScaleToFit.CENTER);
        }
        x = scale();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            int count = canvas.save();
            canvas.concat(c);
            drawable.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    /** The photo's current scale. */
    public static float a(PhotoView view) {
        return view.scale();
    }

    private float scale() {
        c.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Where the photo lies in the view now. */
    private boolean mapPhoto() {
        if (drawable == null) {
            return false;
        }
        E.set(drawable.getBounds());
        c.mapRect(E);
        return true;
    }

    /** Scales the photo to newScale about (centerX, centerY), then keeps it in the view. */
    public void d(float newScale, float centerX, float centerY) {
        float current = scale();
        if (current == 0) {
            return;
        }
        c.postRotate(-B, getWidth() / 2f, getHeight() / 2f);
        float factor = newScale / current;
        c.postScale(factor, factor, centerX, centerY);
        f();
        c.postRotate(B, getWidth() / 2f, getHeight() / 2f);
        invalidate();
    }

    /**
     * Moves the photo by (tx, ty) as far as it may go: a photo narrower (shorter) than the view stays centred on
     * that axis, a wider one may not leave a gap at an edge. Answers which axes moved the full distance: 0 none,
     * 1 only x, 2 only y, 3 both.
     */
    public int g(float tx, float ty) {
        if (!mapPhoto()) {
            return TRANSLATE_NONE;
        }
        float width = getWidth();
        float height = getHeight();
        float moveX;
        if (E.width() < width) {
            moveX = (width - E.width()) / 2 - E.left;
        } else {
            moveX = Math.max(width - E.right, Math.min(-E.left, tx));
        }
        float moveY;
        if (E.height() < height) {
            moveY = (height - E.height()) / 2 - E.top;
        } else {
            moveY = Math.max(height - E.bottom, Math.min(-E.top, ty));
        }
        c.postTranslate(moveX, moveY);
        invalidate();
        boolean fullX = moveX == tx;
        boolean fullY = moveY == ty;
        if (fullX && fullY) {
            return TRANSLATE_BOTH;
        } else if (fullX) {
            return TRANSLATE_X_ONLY;
        } else if (fullY) {
            return TRANSLATE_Y_ONLY;
        }
        return TRANSLATE_NONE;
    }

    /** Brings the photo back into the view (centred on an axis where it is smaller than the view). */
    public void f() {
        if (!mapPhoto()) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float moveX;
        if (E.width() < width) {
            moveX = (width - E.width()) / 2 - E.left;
        } else if (E.left > 0) {
            moveX = -E.left;
        } else if (E.right < width) {
            moveX = width - E.right;
        } else {
            moveX = 0;
        }
        float moveY;
        if (E.height() < height) {
            moveY = (height - E.height()) / 2 - E.top;
        } else if (E.top > 0) {
            moveY = -E.top;
        } else if (E.bottom < height) {
            moveY = height - E.bottom;
        } else {
            moveY = 0;
        }
        if (Math.abs(moveX) > SNAP_THRESHOLD || Math.abs(moveY) > SNAP_THRESHOLD) {
            PanAnimator snap = new PanAnimator(this);
            snap.velocityX = moveX;
            snap.velocityY = moveY;
            post(snap);
        } else {
            c.postTranslate(moveX, moveY);
            invalidate();
        }
    }
}
