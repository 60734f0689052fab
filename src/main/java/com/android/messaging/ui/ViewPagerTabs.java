/*
 * Builds a row of equal-width text tabs, one per page of a ViewPager, and draws an underline under
 * the current page that slides as the pager scrolls. setViewPager registers this view as the
 * pager's page-change listener and rebuilds the tabs from the adapter's titles. onPageScrolled
 * records the page index and scroll fraction, and onDraw turns them into the underline's position.
 * onPageSelected marks the selected tab and moves the underline only when no scroll is under way.
 * The tab text color is remembered, so tabs built by a later setViewPager get it too.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tabs of a ViewPager: one title per page, a tap on a title opens its page, and an underline
 * follows the pager as it scrolls.
 */
public class ViewPagerTabs extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabs;
    private final Paint mUnderlinePaint = new Paint();
    private final int mUnderlineHeight;
    private ViewPager mPager;
    private Integer mTabTextColor;
    private int mPosition;
    private float mPositionOffset;

    public ViewPagerTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips its own drawing by default; without this call onDraw never runs and no
        // underline appears.
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Converts the underline height of 2dp to pixels, so at density 2 it is 4 px.
        mUnderlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        // Until setUnderlineColor is called, the underline uses the default text color of a plain
        // TextView.
        mUnderlinePaint.setColor(new TextView(context).getCurrentTextColor());
    }

    /** Shows a tab for each page of the pager's adapter and follows the pager. */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(this);
        mTabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter gets no tabs, so the loop below never dereferences the null
        // adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            if (mTabTextColor != null) {
                tab.setTextColor(mTabTextColor);
            }
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            // A width of 0 with weight 1 gives each tab an equal share of the row: 4 tabs in 400
            // px are 100 px each.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        onPageSelected(pager.getCurrentItem());
    }

    public void setTabTextColor(int color) {
        mTabTextColor = color;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(color);
        }
    }

    public void setUnderlineColor(int color) {
        mUnderlinePaint.setColor(color);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setSelected(i == position);
        }
        // While a scroll is in progress, onPageScrolled owns mPosition, so it is only snapped to
        // the selected page when the last offset left the pager at rest.
        if (mPositionOffset == 0f) {
            mPosition = position;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covers an empty tab row and a page index beyond the tabs.
        if (mPosition < 0 || mPosition >= mTabs.getChildCount()) {
            return;
        }
        View tab = mTabs.getChildAt(mPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mPositionOffset > 0f && mPosition + 1 < mTabs.getChildCount()) {
            View next = mTabs.getChildAt(mPosition + 1);
            // Moves both edges toward the next tab by the scroll fraction: tab 0 spans 0–100 and
            // tab 1 spans 100–200, so an offset of 0.25 gives an underline from 25 to 125.
            left += (next.getLeft() - left) * mPositionOffset;
            right += (next.getRight() - right) * mPositionOffset;
        }
        int height = getHeight();
        canvas.drawRect(left, height - mUnderlineHeight, right, height, mUnderlinePaint);
    }
}
