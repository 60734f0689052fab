// Stand-in for XPopup's BubbleLayout (com.lxj.xpopup.widget), not served here: a frame drawn as a rounded
// bubble with a shadow and an arrow ("look") on its top edge pointing up; the children sit inside the bubble.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int bubbleColor = 0xFFFFFFFF;
    private int shadowColor = 0x33000000;
    private int shadowRadius;
    private int lookWidth;
    private int lookLength;
    private int arrowRadius;
    private final int cornerRadius;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        cornerRadius = (int) (8 * context.getResources().getDisplayMetrics().density);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        updatePadding();
    }

    public void setLookWidth(int width) {
        lookWidth = width;
    }

    public void setLookLength(int length) {
        lookLength = length;
        updatePadding();
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
    }

    private void updatePadding() {
        int p = shadowRadius + cornerRadius / 2;
        setPadding(p, p + lookLength, p, p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF body = new RectF(shadowRadius, shadowRadius + lookLength, getWidth() - shadowRadius, getHeight() - shadowRadius);
        // The arrow sits at a fixed place in this stub, one corner radius plus one arrow width in
        // from the left edge. XPopup's BubbleLayout lets the app move it along the edge and put it
        // on any side.
        float lookX = body.left + cornerRadius + lookWidth;
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        Path look = new Path();
        look.moveTo(lookX - lookWidth / 2f, body.top);
        look.lineTo(lookX, body.top - lookLength);
        look.lineTo(lookX + lookWidth / 2f, body.top);
        look.close();
        path.op(look, Path.Op.UNION);
        paint.setColor(bubbleColor);
        paint.setPathEffect(arrowRadius > 0 ? new android.graphics.CornerPathEffect(arrowRadius) : null);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
    }
}
