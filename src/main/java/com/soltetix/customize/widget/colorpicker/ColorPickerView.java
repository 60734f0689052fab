/*
 * A colour picker keeping its colour as hue, saturation, value and alpha fields, which getColor
 * turns into ARGB. onSizeChanged splits the view into a square, a hue strip on its right and an
 * alpha strip under it; onDraw paints their gradients and trackers from the fields. A gesture
 * belongs to the panel it began in on ACTION_DOWN, and every later position is mapped back into
 * that panel's field by pick, which redraws and tells the listener. In this class the colour
 * fields change only in pick.
 */
package com.soltetix.customize.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour picker: a saturation/value square, a hue slider on its right and, when shown, an alpha
 * slider below. Every change made by touch is reported to the listener as an ARGB colour.
 */
public class ColorPickerView extends View {

    /** Hears the colour each time the user changes it. */
    public interface OnColorChangedListener {
        void onColorChanged(int newColor);
    }

    /**
     * Panel ids held in touchedPanel; -1 means the gesture began outside every panel.
     */
    private static final int PANEL_SV = 0;
    private static final int PANEL_HUE = 1;
    private static final int PANEL_ALPHA = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    private final RectF alphaRect = new RectF();
    private final float sliderWidth;
    private final float spacing;

    /**
     * Hue in degrees, 360 putting its tracker at the strip's top; with sat and val at 0 the first
     * colour is opaque black.
     */
    private float hue = 360f;
    private float sat;
    private float val;
    private int alpha = 0xff;
    private boolean showAlphaSlider;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so dragging out of a panel keeps
     * changing that panel, clamped at its edge.
     */
    private int touchedPanel = -1;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sliderWidth = dp(30);
        spacing = dp(10);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setColor(0xff6e6e6e);
        trackerPaint.setStyle(Paint.Style.STROKE);
        trackerPaint.setStrokeWidth(dp(2));
        trackerPaint.setColor(0xff1c1c1c);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSliderTrackerColor(int color) {
        trackerPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setAlphaSliderVisible(boolean visible) {
        // A change of visibility changes the measured height, hence the new layout.
        if (showAlphaSlider != visible) {
            showAlphaSlider = visible;
            requestLayout();
            invalidate();
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** The colour now picked, as ARGB. */
    public int getColor() {
        // e.g. hue 120, sat 1, val 1 and alpha 0x80 give 0x8000ff00.
        return Color.HSVToColor(alpha, new float[]{hue, sat, val});
    }

    /**
     * Without a width limit it takes 260 dp; the height makes the square square, e.g. width 780 px
     * at 3x density: 780 − 90 − 30 = 660, plus 120 with the alpha strip, so 780, though
     * heightMeasureSpec may still change it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) dp(260);
        }
        // The square takes the width left beside the hue slider; the alpha slider goes below.
        int height = (int) (width - sliderWidth - spacing);
        if (showAlphaSlider) {
            height += (int) (spacing + sliderWidth);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The Math.max calls keep the square from inverting when the view is too small; onDraw then
     * skips drawing, and RectF.contains is false for an empty rectangle, so such a panel never
     * gets a gesture and pick never divides by its zero size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = w - getPaddingRight();
        float bottom = h - getPaddingBottom();
        float svBottom = showAlphaSlider ? bottom - sliderWidth - spacing : bottom;
        float svRight = right - sliderWidth - spacing;
        svRect.set(left, top, Math.max(left, svRight), Math.max(top, svBottom));
        hueRect.set(right - sliderWidth, top, right, svBottom);
        alphaRect.set(left, bottom - sliderWidth, svRect.right, bottom);
    }

    /**
     * Multiplying a top-to-bottom white-to-black gradient by a left-to-right white-to-hue one
     * gives the pure hue at top right and black along the bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (svRect.width() <= 0 || svRect.height() <= 0) {
            return;
        }
        // Saturation runs left to right, value top to bottom over the pure hue.
        int pureHue = Color.HSVToColor(new float[]{hue, 1f, 1f});
        Shader valShader = new LinearGradient(svRect.left, svRect.top, svRect.left, svRect.bottom,
                Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader satShader = new LinearGradient(svRect.left, svRect.top, svRect.right, svRect.top,
                Color.WHITE, pureHue, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(valShader, satShader, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);
        canvas.drawRect(svRect, borderPaint);
        // The tracker maps sat to x and val to y, inverted so full value sits at the top.
        float x = svRect.left + sat * svRect.width();
        float y = svRect.top + (1f - val) * svRect.height();
        canvas.drawCircle(x, y, dp(6), trackerPaint);

        // Seven stops from 360 down to 0 in 60-degree steps run top to bottom, matching pick's hue
        // = 360 − fraction × 360; e.g. a quarter of the way down reads 270.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(hueRect.left, hueRect.top, hueRect.left, hueRect.bottom,
                hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);
        canvas.drawRect(hueRect, borderPaint);
        float hy = hueRect.top + (360f - hue) / 360f * hueRect.height();
        canvas.drawRect(hueRect.left - dp(2), hy - dp(2), hueRect.right + dp(2), hy + dp(2), trackerPaint);

        if (showAlphaSlider) {
            int opaque = Color.HSVToColor(new float[]{hue, sat, val});
            paint.setShader(new LinearGradient(alphaRect.left, alphaRect.top, alphaRect.right, alphaRect.top,
                    opaque, opaque & 0x00ffffff, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
            canvas.drawRect(alphaRect, borderPaint);
            float ax = alphaRect.left + (0xff - alpha) / 255f * alphaRect.width();
            canvas.drawRect(ax - dp(2), alphaRect.top - dp(2), ax + dp(2), alphaRect.bottom + dp(2), trackerPaint);
        }
        paint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The alpha strip counts only when shown, as its rectangle is computed either way;
                // returning false outside all panels means no more events of that gesture arrive
                // here.
                if (svRect.contains(x, y)) {
                    touchedPanel = PANEL_SV;
                } else if (hueRect.contains(x, y)) {
                    touchedPanel = PANEL_HUE;
                } else if (showAlphaSlider && alphaRect.contains(x, y)) {
                    touchedPanel = PANEL_ALPHA;
                } else {
                    touchedPanel = -1;
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                pick(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(x, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied before the gesture ends.
                pick(x, y);
                touchedPanel = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(float x, float y) {
        switch (touchedPanel) {
            case PANEL_SV:
                sat = clamp((x - svRect.left) / svRect.width());
                val = 1f - clamp((y - svRect.top) / svRect.height());
                break;
            case PANEL_HUE:
                hue = 360f - clamp((y - hueRect.top) / hueRect.height()) * 360f;
                break;
            case PANEL_ALPHA:
                // e.g. a touch 30 % along gives 255 − round(76.5) = 255 − 77 = 178.
                alpha = 0xff - Math.round(clamp((x - alphaRect.left) / alphaRect.width()) * 255f);
                break;
            default:
                return;
        }
        // The listener hears every move, including the final repeat on release, so it may get the
        // same colour more than once.
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
