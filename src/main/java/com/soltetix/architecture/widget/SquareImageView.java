/*
 * Keeps an image view square: its measurement passes the width spec as the height spec too.
 */
package com.soltetix.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view as tall as it is wide. */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height set in layout is ignored, and the height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
