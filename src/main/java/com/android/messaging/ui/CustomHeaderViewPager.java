/*
 * Wraps a ViewPager and its tab strip, both inflated from a binding into this vertical
 * LinearLayout, and feeds the pager from an array of CustomHeaderPagerViewHolder pages.
 * setViewHolders builds the adapter and then binds the tab strip to the pager, so the tabs follow
 * that adapter's pages and titles. The other public methods pass styling and paging options
 * straight to the strip or the pager. Each page's view is made by its holder when the pager
 * instantiates the page, and the holder is told to destroy it when the pager drops the page.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.messaging.databinding.CustomHeaderViewPagerBinding;

/** A pager of view holders with a strip of tabs, one per page, above it. */
public class CustomHeaderViewPager extends LinearLayout {
    private final CustomHeaderViewPagerBinding mBinding;

    public CustomHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation is set before inflating so the inflated children stack vertically.
        setOrientation(VERTICAL);
        // Passing this as the parent attaches the binding's views directly to this layout.
        mBinding = CustomHeaderViewPagerBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setViewHolders(CustomHeaderPagerViewHolder[] viewHolders) {
        // The adapter is set before the strip is bound, so the strip finds the pages and their
        // titles through it; calling this again replaces all pages.
        mBinding.pager.setAdapter(new HolderAdapter(viewHolders));
        mBinding.tabStrip.setViewPager(mBinding.pager);
    }

    public void setViewPagerTabHeight(int tabHeight) {
        // The strip's layout params are changed in place, which does not trigger a new layout, so
        // requestLayout is needed for the new height to take effect.
        mBinding.tabStrip.getLayoutParams().height = tabHeight;
        mBinding.tabStrip.requestLayout();
    }

    public void setCurrentItem(int position) {
        mBinding.pager.setCurrentItem(position);
    }

    public void setOffscreenPageLimit(int limit) {
        mBinding.pager.setOffscreenPageLimit(limit);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mBinding.pager.addOnPageChangeListener(listener);
    }

    public void setTabStripBgColor(int color) {
        mBinding.tabStrip.setBackgroundColor(color);
    }

    public void setTabStripUnderlineColor(int color) {
        mBinding.tabStrip.setUnderlineColor(color);
    }

    public void setTabTextColor(int color) {
        mBinding.tabStrip.setTabTextColor(color);
    }

    /** Hides the tabs, e.g. for a single page. */
    public void hidePagerTitle() {
        mBinding.tabStrip.setVisibility(View.GONE);
    }

    private class HolderAdapter extends PagerAdapter {
        private final CustomHeaderPagerViewHolder[] mViewHolders;

        HolderAdapter(CustomHeaderPagerViewHolder[] viewHolders) {
            mViewHolders = viewHolders;
        }

        @Override
        public int getCount() {
            return mViewHolders.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page's own view is the key object the pager keeps for this position, so
            // isViewFromObject can compare by identity.
            View view = mViewHolders[position].getView(container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The holder is told first; the view removed is the object instantiateItem returned,
            // and destroyView's result is not used.
            mViewHolders[position].destroyView();
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are not cached: each call asks the holder again, using this view's context.
            return mViewHolders[position].getPageTitle(getContext());
        }
    }
}
