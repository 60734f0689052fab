/*
 * While paging is off, the pager neither intercepts nor handles touches, so its children still get
 * every event and no swipe turns the page; setCurrentItem still works.
 */
package com.android.messaging.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping between pages can be switched off (e.g. while a panel is full screen). */
public class PagingAwareViewPager extends ViewPager {
    private boolean mPagingEnabled = true;

    public PagingAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && skips super entirely when disabled, so the pager does not track the gesture at
        // all.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false lets the touch fall through to views behind the pager.
        return mPagingEnabled && super.onTouchEvent(ev);
    }
}
