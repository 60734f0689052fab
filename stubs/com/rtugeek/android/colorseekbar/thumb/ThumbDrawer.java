// Stand-in for rtugeek's ColorSeekBar thumb drawer interface (com.rtugeek.android.colorseekbar.thumb), not
// served here: draws a bar's thumb in the given bounds.
package com.rtugeek.android.colorseekbar.thumb;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.rtugeek.android.colorseekbar.BaseSeekBar;

public interface ThumbDrawer {
    void drawThumb(RectF thumbBounds, BaseSeekBar seekBar, Canvas canvas);
}
