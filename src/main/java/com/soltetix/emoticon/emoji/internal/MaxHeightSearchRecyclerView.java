/*
 * A RecyclerView whose height is capped. onMeasure turns any height spec into AT_MOST the smaller
 * of the emoji_search_max_height dimension and the parent's limit, so the list grows with its
 * items until it reaches that cap.
 */
package com.soltetix.emoticon.emoji.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.emoticon.R;

/** The emoji search results list: it grows with its content up to emoji_search_max_height. */
public class MaxHeightSearchRecyclerView extends RecyclerView {
    private final int mMaxHeight;

    public MaxHeightSearchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxHeight = getResources().getDimensionPixelSize(R.dimen.emoji_search_max_height);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = mMaxHeight;
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED) {
            // If the dimension resolves to 300 px, a parent spec of EXACTLY 200 becomes AT_MOST
            // 200, and UNSPECIFIED becomes AT_MOST 300. An EXACTLY spec is also loosened to
            // AT_MOST, so the list may end up shorter than the parent asked.
            maxHeight = Math.min(maxHeight, View.MeasureSpec.getSize(heightSpec));
        }
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}
