/*
 * Keeps a frame layout square by measuring it, and its children, against the width spec in both
 * directions.
 */
package com.soltetix.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame as tall as it is wide. */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height set in layout is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
