/*
 * Draws the seek bar's value bubble: a circle of the bar's bubble radius with a pointed tail below
 * it, and the current text centered in the circle. onMeasure fixes the view size and the arc
 * bounds from that radius, so it must run before onDraw. setText triggers a redraw only when the
 * text changes.
 */
package widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

/**
 * The Bubble body
 *
 */
public final class BubbleView extends View {

    public final BubbleSeekBar seekBar;

    public String text;

    public final Paint paint;
    public final Path path;
    public final RectF arcBounds;
    public final Rect textBounds;

    public BubbleView(BubbleSeekBar seekBar, Context context) {
        super(context, null, 0);

        this.text = "";
        this.seekBar = seekBar;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        path = new Path();
        arcBounds = new RectF();
        textBounds = new Rect();
    }

    public final void setText(String str) {
        // Null text and unchanged text are both ignored, so no needless redraw is requested.
        if (str != null && !text.equals(str)) {
            text = str;
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw bubble
        final Path path = this.path;
        path.reset();
        final float w = getMeasuredWidth() / 2f;
        final float h = getMeasuredHeight();
        final BubbleSeekBar sb = seekBar;
        // Worked example with radius r = 30: the view is 90 by 90, and the tail tip sits at y = 90
        // - 10 = 80. The two curves meet the circle at y = 45, about 26 px either side of the
        // center.
        final float d = h - sb.bubbleRadius / 3f;
        path.moveTo(w, d);
        // 1.5 is magic number
        final float bh = 1.5f * sb.bubbleRadius;
        final float x = (float) (getMeasuredWidth() / 2f - Math.sqrt(3) / 2 * sb.bubbleRadius - DisplayUtils2.dpToPx(2));
        final float y = bh - DisplayUtils2.dpToPx(2);
        path.quadTo(x, y, (float) (getMeasuredWidth() / 2f - Math.sqrt(3) / 2 * sb.bubbleRadius), bh);
        // The arc starts at 150 degrees, the lower left point the first curve reached. It sweeps
        // 240 degrees clockwise over the top and ends at 30 degrees, the matching lower right
        // point.
        path.arcTo(arcBounds, 150, 240);
        path.quadTo((float) (getMeasuredWidth() / 2f + Math.sqrt(3) / 2 * sb.bubbleRadius + DisplayUtils2.dpToPx(2)), bh - DisplayUtils2.dpToPx(2), w, d);
        path.close();
        final Paint p = this.paint;
        p.setColor(sb.bubbleColor);
        canvas.drawPath(path, p);
        // draw text
        p.setTextSize(sb.bubbleTextSize);
        p.setColor(sb.bubbleTextColor);
        p.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fm = p.getFontMetrics();
        // Sets the text baseline so the text's vertical middle falls at y = radius, the center of
        // the circle.
        final float f3 = seekBar.bubbleRadius + (fm.descent - fm.ascent) / 2 - fm.descent;
        canvas.drawText(text, getMeasuredWidth() / 2f, f3, p);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = seekBar.bubbleRadius * 3;
        int height = seekBar.bubbleRadius * 3;
        setMeasuredDimension(width, height);
        arcBounds.set(getMeasuredWidth() / 2f - seekBar.bubbleRadius, 0,
                getMeasuredWidth() / 2f + seekBar.bubbleRadius, 2 * seekBar.bubbleRadius);
    }

}
