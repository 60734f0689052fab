package com.calvofen.sms.messenger.messages.ui.widget.unlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A digit key of the PIN pad: while touched it draws a filled circle with the keyboard's shared
 * paint behind its text.
 */
public class ClickableTextView extends AppCompatTextView {
    private final Paint circlePaint;
    private boolean touching;

    public ClickableTextView(Context context, Paint circlePaint) {
        super(context);
        this.circlePaint = circlePaint;
    }

    public void setTouching(boolean touching) {
        this.touching = touching;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (touching) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        }
        super.onDraw(canvas);
    }
}
