// Stand-in for rtugeek's AlphaSeekBar (com.rtugeek.android.colorseekbar), not served here: a bar from
// transparent to opaque; getAlphaValue() is the alpha (0..255) at the progress.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

public class AlphaSeekBar extends BaseSeekBar {

    public AlphaSeekBar(Context context) {
        super(context);
    }

    public AlphaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void paintBar(Paint paint, RectF bar) {
        paint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
    }

    public int getAlphaValue() {
        return Math.round(255f * progress / maxProgress);
    }
}
