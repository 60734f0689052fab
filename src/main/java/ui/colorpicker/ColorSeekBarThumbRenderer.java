/*
 * Draws a seek-bar thumb as a colored disc inside a white ring with a black outline. The ring's
 * outer radius is half the thumb rectangle's height and its inner radius is ringWidth less, so a
 * 40-pixel-high rect gives radii 20 and 10.
 */
package ui.colorpicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.rtugeek.android.colorseekbar.AlphaSeekBar;
import com.rtugeek.android.colorseekbar.BaseSeekBar;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.rtugeek.android.colorseekbar.thumb.ThumbDrawer;

public final class ColorSeekBarThumbRenderer implements ThumbDrawer {

    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public final int size;
    public int ringWidth = 10;

    public ColorSeekBarThumbRenderer(int size) {
        this.size = size;
        borderPaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);
        colorPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        fillPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
    }

    @Override
    public final void drawThumb(RectF rect, BaseSeekBar baseSeekBar, Canvas canvas) {

        float cx = rect.centerX(), cy = rect.centerY();
        // The paths are fields reused across draws, so they are emptied before new circles are
        // added.
        outerPath.reset();
        innerPath.reset();
        if (baseSeekBar instanceof ColorSeekBar) {
            ColorSeekBar seekBar = (ColorSeekBar) baseSeekBar;
            colorPaint.setColor(seekBar.getColor());
        } else if (baseSeekBar instanceof AlphaSeekBar) {
            AlphaSeekBar seekBar = (AlphaSeekBar) baseSeekBar;
            // Only the alpha changes here; the paint keeps whatever RGB it last had, black at
            // first.
            colorPaint.setAlpha(seekBar.getAlphaValue());
        }
        float r1 = rect.height() / 2;
        float r2 = r1 - ringWidth;
        outerPath.addCircle(cx, cy, r1, Path.Direction.CW);
        innerPath.addCircle(cx, cy, r2, Path.Direction.CW);
        // Cutting the inner circle out leaves a ring, so the white fill and the stroke, which
        // traces both edges, do not cover the colored disc drawn first.
        outerPath.op(innerPath, Path.Op.DIFFERENCE);
        canvas.drawCircle(cx, cy, r2, colorPaint);
        canvas.drawPath(outerPath, fillPaint);
        canvas.drawPath(outerPath, borderPaint);
    }
}
