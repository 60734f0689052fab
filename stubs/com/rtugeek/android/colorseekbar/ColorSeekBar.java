// Stand-in for rtugeek's ColorSeekBar (com.rtugeek.android.colorseekbar), not served here: a bar over a
// colour spectrum; getColor() is the colour at the progress.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

public class ColorSeekBar extends BaseSeekBar {
    /**
     * The spectrum is fixed in this stub, while the library's ColorSeekBar lets the app set its
     * colours.
     */
    private final int[] colors = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE};

    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void paintBar(Paint paint, RectF bar) {
        paint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, colors, null, Shader.TileMode.CLAMP));
    }

    public int getColor() {
        float pos = (float) progress / maxProgress * (colors.length - 1);
        int i = Math.min((int) pos, colors.length - 2);
        float f = pos - i;
        int a = colors[i], b = colors[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * f),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * f),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
    }
}
