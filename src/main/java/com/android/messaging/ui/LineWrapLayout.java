/*
 * Measures and lays out children in flowing rows, using the same wrap rule in both passes so
 * positions agree with the measured size. GONE children are skipped. A child starts a new row when
 * it would pass the content width, unless it is the first in its row. A row's height is its
 * tallest child, and the total height is the sum of the rows.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a row from the start edge and carries on in a new row when the next
 * child does not fit (e.g. a message's time, status and SIM labels).
 */
public class LineWrapLayout extends ViewGroup {

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a too-wide child from leaving an empty row: with maxWidth 100
            // and widths 60, 50, 120, the 50 wraps (60 + 50 > 100) and the 120 wraps again,
            // sitting alone on the third row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // widest is the longest row's end, 120 in that example, and becomes the content width.
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is only added after the loop.
        height += rowHeight;
        // resolveSize keeps the result within an EXACTLY or AT_MOST limit from the parent.
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // The wrap limit here comes from the width actually given, not from the measure spec.
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            // In RTL, x is measured from the right padding edge: width 200, paddingRight 10, x 0,
            // w 50 gives left 140, spanning 140 to 190.
            int left = rtl ? width - getPaddingRight() - x - w : getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
