/*
 * Shows pages in reverse order in a right-to-left locale, while callers keep left-to-right
 * positions. setAdapter wraps the caller's adapter in ReversingAdapter, which serves page p from
 * the delegate's page count-1-p. mirror applies the same flip to positions going in
 * (setCurrentItem) and coming out (getCurrentItem and ReversingListener callbacks). When
 * mReversingAdapter is null, every position passes through unchanged.
 */
package com.soltetix.architecture.widget.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A ViewPager whose pages run right to left in a right-to-left locale: page 0 is then the
 * rightmost. Callers keep using their own positions; the pager mirrors them.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Maps each caller listener to its wrapper, so removeOnPageChangeListener can find the wrapper
     * that was actually registered.
     */
    private final Map<OnPageChangeListener, ReversingListener> mListeners = new HashMap<>();
    /**
     * Non-null only while an adapter that was set in an RTL locale is wrapped.
     */
    private ReversingAdapter mReversingAdapter;
    // Set while the pager turns its own pages (keys, accessibility): those positions are its own.
    private boolean mTurningItself;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the default locale only when setAdapter runs, so a later locale change does not rewrap
     * the current adapter.
     */
    private static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Flips between caller and internal positions and is its own inverse: with 5 pages, 0 maps to
     * 4, 4 maps back to 0, and 2 stays 2.
     */
    private int mirror(int position) {
        return mReversingAdapter == null ? position : mReversingAdapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mReversingAdapter = adapter != null && isRtl() ? new ReversingAdapter(adapter) : null;
        super.setAdapter(mReversingAdapter != null ? mReversingAdapter : adapter);
        if (mReversingAdapter != null) {
            // Calls super directly because this class's setCurrentItem would flip the position a
            // second time. With 5 pages, mirror(0) is internal 4, the caller's page 0, shown
            // without scrolling.
            super.setCurrentItem(mirror(0), false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        // Callers get back the adapter they set, never the wrapper.
        return mReversingAdapter != null ? mReversingAdapter.mDelegate : super.getAdapter();
    }

    @Override
    public void setCurrentItem(int item) {
        // Without the flag, a key press would flip ViewPager's own internal step a second time and
        // land on the wrong page.
        super.setCurrentItem(mTurningItself ? item : mirror(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mTurningItself ? item : mirror(item), smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // The finally block resets the flag even if paging throws, so later caller positions are
        // flipped again.
        mTurningItself = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            mTurningItself = false;
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        mTurningItself = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            mTurningItself = false;
        }
    }

    @Override
    public int getCurrentItem() {
        // Turns the internal position back into the caller's: with 5 pages, internal 4 reads as 0.
        return mirror(super.getCurrentItem());
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        mListeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = mListeners.remove(listener);
        // A listener that was never added here is removed as given.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Wrapped without a map entry; ViewPager keeps only this one wrapper and replaces any
        // earlier one.
        super.setOnPageChangeListener(listener == null ? null : new ReversingListener(listener));
    }

    /** Hands the listener the caller's positions. */
    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener mDelegate;

        ReversingListener(OnPageChangeListener delegate) {
            mDelegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Internally the pager sits between position and position+1, which the caller sees in
            // reverse. With 5 pages, internal 2 at offset 0.25 becomes caller 1 at offset 0.75,
            // since 4 - 2.25 = 1.75. Pixels are flipped against the pager's width.
            if (mReversingAdapter != null && positionOffset > 0f) {
                mDelegate.onPageScrolled(mirror(position + 1), 1f - positionOffset,
                        getWidth() - positionOffsetPixels);
            } else {
                // With zero offset, or without wrapping, the position is exact and only needs the
                // flip.
                mDelegate.onPageScrolled(mirror(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            mDelegate.onPageSelected(mirror(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mDelegate.onPageScrollStateChanged(state);
        }
    }

    /** Shows the delegate's pages in reverse order. */
    private static class ReversingAdapter extends PagerAdapter {
        final PagerAdapter mDelegate;

        ReversingAdapter(PagerAdapter delegate) {
            mDelegate = delegate;
            // The pager observes the wrapper, not the delegate, so the delegate's change notices
            // are passed on to the pager.
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ReversingAdapter.super.notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            return getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return mDelegate.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return mDelegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mDelegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mDelegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            mDelegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            mDelegate.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mDelegate.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = mDelegate.getItemPosition(object);
            // Negative results are ViewPager's POSITION_UNCHANGED and POSITION_NONE markers and
            // pass through unchanged; only real positions are flipped.
            return position >= 0 ? reverse(position) : position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDelegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            // Width is looked up by the delegate's own page index, so uneven widths stay with
            // their pages.
            return mDelegate.getPageWidth(reverse(position));
        }

        @Override
        public Parcelable saveState() {
            return mDelegate.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            mDelegate.restoreState(state, loader);
        }
    }
}
