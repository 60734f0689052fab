/*
 * A sectioned seek bar drawn by hand. onLayout fixes the track ends left and right, inset by the
 * thumb radius and, when min and max labels sit at the sides, by their width. onDraw paints the
 * track, marks, labels and thumb from thumbCenterX, and touch moves thumbCenterX directly.
 * computeProgress turns a thumb position into a snapped progress and xOf turns a progress into a
 * position. The value bubble is a separate view added to the WindowManager and placed in screen
 * coordinates by locateBubble. Settings leave through getConfigBuilder and return through
 * BubbleConfigBuilder.build, which calls config.
 */
package com.soltetix.customize.widget.bubbleseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import widget.bubble.BubbleView;
import widget.bubble.DisplayUtils2;
import widget.bubble.OnProgressChangedListener;
import widget.bubble.SeekBarAnimatorListener;
import widget.bubble.SeekBarRunnable;

/**
 * A seek bar cut into sections (min to max, sectionCount steps). While the thumb is dragged a
 * bubble above it shows the value; on release the thumb settles on the nearest section mark and
 * the listener hears the progress.
 */
public class BubbleSeekBar extends View {

    public float min = 0f;
    public float max = 100f;
    /**
     * Kept within min..max by config and, after a release, set from computeProgress, so it then
     * holds a section value whenever the track has a width.
     */
    public float currentProgress;
    /**
     * Number of intervals, so sectionCount + 1 marks are drawn; config raises values below 1 to 1,
     * which keeps the divisions in computeProgress and onDraw away from zero.
     */
    public int sectionCount = 10;
    public boolean showSectionText;
    public int sectionTextSize = DisplayUtils2.getDefaultTextSize();
    public int thumbTextSize = DisplayUtils2.getDefaultTextSize();
    public int trackTextSize = DisplayUtils2.getDefaultTextSize();
    public int sectionTextPosition;
    public boolean showThumbText;
    public int trackColor = Color.GRAY;
    public int thumbColor = Color.GRAY;

    public int bubbleColor = Color.GRAY;
    public int bubbleTextColor = Color.WHITE;
    public int bubbleTextSize = DisplayUtils2.getDefaultTextSize();
    /**
     * locateBubble treats the bubble as a square three times this radius wide.
     */
    public int bubbleRadius;
    public long animDuration = 200L;
    public boolean alwaysShowBubble;
    /** True while the finger holds the thumb: the bubble stays up until it lets go. */
    public boolean holdBubble;
    /**
     * Set when the progress animation starts; while it is true onLayout leaves thumbCenterX alone,
     * so a relayout mid-animation does not make the thumb jump.
     */
    public boolean animating;
    public boolean progressAnimationDone = true;
    public boolean bubbleLocated;

    public final BubbleView bubbleView;
    public final WindowManager windowManager;
    /**
     * Window parameters of the floating bubble; x and y are screen offsets written by
     * locateBubble.
     */
    public final WindowManager.LayoutParams bubbleLayoutParams;
    public OnProgressChangedListener progressListener;

    private final BubbleConfigBuilder configBuilder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int trackSize = DisplayUtils2.dpToPx(2);
    private final int thumbRadius = DisplayUtils2.dpToPx(8);
    private final int[] location = new int[2];
    /**
     * -1 means the thumb was never placed; startProgressAnimation then starts from the target
     * instead of from off the view.
     */
    private float thumbCenterX = -1f;
    /**
     * Track ends in view coordinates, set in onLayout; both are 0 before the first layout, which
     * computeProgress treats as no track.
     */
    private float left;
    private float right;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bubbleRadius = DisplayUtils2.dpToPx(14);
        configBuilder = new BubbleConfigBuilder(this);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        bubbleView = new BubbleView(this, context);
        bubbleLayoutParams = new WindowManager.LayoutParams();
        // Top-start gravity makes x and y plain offsets from the screen's top left, and the
        // not-touchable flag keeps the finger's events going to the seek bar, not the bubble.
        bubbleLayoutParams.gravity = Gravity.START | Gravity.TOP;
        bubbleLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        bubbleLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bubbleLayoutParams.format = PixelFormat.TRANSLUCENT;
        bubbleLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        bubbleLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    /** The current settings, to be changed and handed back through build(). */
    public BubbleConfigBuilder getConfigBuilder() {
        // Copies the live fields into the one builder each call, so the caller edits fresh values;
        // bubble colours, bubbleRadius, animDuration and alwaysShowBubble are not in the builder
        // and are set through their public fields.
        configBuilder.min = min;
        configBuilder.max = max;
        configBuilder.progress = currentProgress;
        configBuilder.sectionCount = sectionCount;
        configBuilder.showSectionText = showSectionText;
        configBuilder.textSize = bubbleTextSize;
        configBuilder.sectionTextSize = sectionTextSize;
        configBuilder.thumbTextSize = thumbTextSize;
        configBuilder.trackTextSize = trackTextSize;
        configBuilder.sectionTextPosition = sectionTextPosition;
        configBuilder.trackColor = trackColor;
        configBuilder.thumbColor = thumbColor;
        configBuilder.showThumbText = showThumbText;
        return configBuilder;
    }

    void config(BubbleConfigBuilder builder) {
        min = builder.min;
        max = builder.max;
        // A sectionCount of 0 or below becomes 1.
        sectionCount = Math.max(1, builder.sectionCount);
        showSectionText = builder.showSectionText;
        bubbleTextSize = builder.textSize;
        sectionTextSize = builder.sectionTextSize;
        thumbTextSize = builder.thumbTextSize;
        trackTextSize = builder.trackTextSize;
        sectionTextPosition = builder.sectionTextPosition;
        trackColor = builder.trackColor;
        thumbColor = builder.thumbColor;
        showThumbText = builder.showThumbText;
        // Clamped to the range, e.g. min 0, max 100 and progress 130 give 100, progress -5 gives
        // 0.
        currentProgress = Math.min(max, Math.max(min, builder.progress));
        // The thumb is placed on the new progress once the layout has run.
        post(new SeekBarRunnable(this, 0));
        post(new SeekBarRunnable(this, 1));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        progressListener = listener;
    }

    public int getProgress() {
        // Rounds half up, e.g. 37.5 reads as 38.
        return Math.round(currentProgress);
    }

    public float getProgressFloat() {
        return currentProgress;
    }

    /** The progress that the thumb's position stands for, snapped to the nearest section. */
    public float computeProgress() {
        // With no track width (before layout, or too narrow) the stored progress is returned
        // unchanged.
        if (right <= left) {
            return currentProgress;
        }
        // Kept between the ends, so a thumb found off the track still gives a progress of min..max.
        float fraction = Math.min(1f, Math.max(0f, (thumbCenterX - left) / (right - left)));
        // Snaps to the nearest mark, e.g. left 20, right 220, thumb at 95, 10 sections, range
        // 0..100: fraction 0.375, section round(3.75) = 4, progress 40.
        int section = Math.round(fraction * sectionCount);
        return min + (max - min) * section / sectionCount;
    }

    private float xOf(float progress) {
        // An empty or inverted range maps every progress to the left end, which avoids dividing by
        // zero; e.g. range 0..100, progress 40, track 20..220 gives x 100.
        if (max <= min) {
            return left;
        }
        return left + (right - left) * (progress - min) / (max - min);
    }

    /** Moves the thumb to currentProgress; SeekBarAnimatorListener(1) reports the end. */
    public void startProgressAnimation() {
        // The animation runs from wherever the thumb is, such as the finger's release point, to
        // the position of currentProgress.
        float target = xOf(currentProgress);
        if (thumbCenterX < 0) {
            thumbCenterX = target;
        }
        // Keeps onLayout from overwriting thumbCenterX while the animator drives it.
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(thumbCenterX, target);
        animator.setDuration(animDuration);
        animator.addUpdateListener(animation -> {
            thumbCenterX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new SeekBarAnimatorListener(this, 1));
        animator.start();
    }

    private void showBubble() {
        // An attached bubble has a parent, so a second press does not add it to the window again.
        if (bubbleView.getParent() != null || windowManager == null) {
            return;
        }
        locateBubble();
        bubbleView.setAlpha(0f);
        bubbleView.setVisibility(View.VISIBLE);
        // SeekBarAnimatorListener(2) puts the bubble on the window when the fade-in starts.
        bubbleView.animate().alpha(1f).setDuration(animDuration)
                .setListener(new SeekBarAnimatorListener(this, 2)).start();
    }

    public void hideBubble() {
        // When the bubble is not attached, only its visibility changes.
        bubbleView.setVisibility(View.GONE);
        if (bubbleView.getParent() != null && windowManager != null) {
            windowManager.removeViewImmediate(bubbleView);
        }
    }

    /** Places the bubble on the window above the thumb and shows the thumb's value in it. */
    public void locateBubble() {
        // Centres the square of 3 × bubbleRadius over the thumb and one square above the view's
        // top, e.g. view at screen (40, 600), thumb at 100, radius 42 px: size 126, x = 40 + 100 −
        // 63 = 77, y = 600 − 126 = 474; the text is the snapped value, so the bubble shows section
        // values while dragging.
        getLocationOnScreen(location);
        int size = bubbleRadius * 3;
        bubbleLayoutParams.x = (int) (location[0] + thumbCenterX - size / 2f);
        bubbleLayoutParams.y = location[1] - size;
        bubbleView.setText(String.valueOf(Math.round(computeProgress())));
        // A detached bubble keeps the new parameters for when it is added.
        if (bubbleView.getParent() != null && windowManager != null) {
            windowManager.updateViewLayout(bubbleView, bubbleLayoutParams);
        }
    }

    /**
     * Height ignores heightMeasureSpec: paddings, the thumb's diameter, 4 dp and two text rows of
     * the largest text size, room for section labels and thumb text on separate rows; width
     * resolves from the suggested minimum, so only an exact or larger spec widens it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int textHeight = Math.max(sectionTextSize, Math.max(thumbTextSize, trackTextSize));
        int height = getPaddingTop() + getPaddingBottom() + thumbRadius * 2 + DisplayUtils2.dpToPx(4) + textHeight * 2;
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * Side labels take the wider of the min and max texts plus 4 dp from each end, e.g. "0" and
     * "100" inset both ends by the width of "100"; the thumb radius inset lets the thumb at either
     * end stay inside the padding.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        float sideText = 0f;
        if (showSectionText && sectionTextPosition == 0) {
            paint.setTextSize(trackTextSize);
            sideText = Math.max(paint.measureText(label(min)), paint.measureText(label(max))) + DisplayUtils2.dpToPx(4);
        }
        left = getPaddingLeft() + thumbRadius + sideText;
        right = getMeasuredWidth() - getPaddingRight() - thumbRadius - sideText;
        if (!animating) {
            thumbCenterX = xOf(currentProgress);
        }
    }

    private static String label(float value) {
        return String.valueOf(Math.round(value));
    }

    /**
     * The track, marks and thumb share the row at cy; section labels go one row below the thumb,
     * and the thumb text takes the second row when section labels fill the first.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + thumbRadius;
        paint.setColor(trackColor);
        paint.setStrokeWidth(trackSize);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= sectionCount; i++) {
            float x = left + (right - left) * i / sectionCount;
            canvas.drawCircle(x, cy, trackSize * 2, paint);
            if (showSectionText && sectionTextPosition != 0) {
                paint.setTextSize(sectionTextSize);
                canvas.drawText(label(min + (max - min) * i / sectionCount), x,
                        cy + thumbRadius + DisplayUtils2.dpToPx(4) + sectionTextSize, paint);
            }
        }
        if (showSectionText && sectionTextPosition == 0) {
            paint.setTextSize(trackTextSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            // Side labels end one thumb radius before the track's left end and start one after its
            // right end; a third of the text size below cy roughly centres them on the track.
            canvas.drawText(label(min), left - thumbRadius, cy + trackTextSize / 3f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label(max), right + thumbRadius, cy + trackTextSize / 3f, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        paint.setColor(thumbColor);
        // The thumb is drawn full size only while held, and its own text is hidden then, as the
        // bubble shows the value.
        canvas.drawCircle(thumbCenterX, cy, holdBubble ? thumbRadius : thumbRadius * 0.75f, paint);
        if (showThumbText && !holdBubble) {
            paint.setTextSize(thumbTextSize);
            int textRow = showSectionText && sectionTextPosition != 0 ? 2 : 1;
            canvas.drawText(label(computeProgress()), thumbCenterX,
                    cy + thumbRadius + DisplayUtils2.dpToPx(4) + thumbTextSize * textRow, paint);
        }
    }

    /**
     * A press anywhere on the view jumps the thumb to the finger, and the parent is told not to
     * intercept, so a scrolling container does not take the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                holdBubble = true;
                moveThumb(event.getX());
                showBubble();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                locateBubble();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                holdBubble = false;
                moveThumb(event.getX());
                // Snaps on release, e.g. a finger at x 95 on the track above gives 40, and the
                // animation then slides the thumb from 95 to 100.
                currentProgress = computeProgress();
                // The thumb settles on the section mark; the animation's end hides the bubble and
                // reports the progress.
                startProgressAnimation();
                if (!alwaysShowBubble) {
                    post(new SeekBarRunnable(this, 2));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        // A finger beyond either end pins the thumb to that end.
        thumbCenterX = Math.min(right, Math.max(left, x));
        invalidate();
    }
}
