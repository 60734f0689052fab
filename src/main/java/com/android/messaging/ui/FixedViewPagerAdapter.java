/*
 * Pages a fixed array of BasePagerViewHolder, using the holders themselves as the pager's key
 * objects. mShownViews maps each live holder, by identity, to the view it returned, and
 * isViewFromObject answers from that map. destroyItem and resetState both drop map entries and
 * have holders destroy their views. Because getItemPosition always returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager discard and re-instantiate all pages.
 */
package com.android.messaging.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.IdentityHashMap;
import java.util.Map;

/** A pager over a fixed set of pages, each creating its view on first use. */
public class FixedViewPagerAdapter<T extends BasePagerViewHolder> extends PagerAdapter {
    private final T[] mViewHolders;
    /** The view each instantiated page shows. */
    private final Map<Object, View> mShownViews = new IdentityHashMap<>();

    public FixedViewPagerAdapter(final T[] viewHolders) {
        mViewHolders = viewHolders;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final T holder = mViewHolders[position];
        final View view = holder.getView(container);
        // A holder may hand back a view that is still attached, and adding a view that already has
        // a parent throws, so it is only added when detached.
        if (view.getParent() == null) {
            container.addView(view);
        }
        mShownViews.put(holder, view);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position,
            @NonNull final Object object) {
        // The entry goes before the view is destroyed, so the holder no longer matches any view.
        mShownViews.remove(object);
        final View view = ((BasePagerViewHolder) object).destroyView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // A holder that is not in the map yields null, which matches no view.
        return mShownViews.get(object) == view;
    }

    @Override
    public int getCount() {
        return mViewHolders.length;
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // This is what lets resetState rebuild every page: nothing keeps its position across a
        // data change.
        return POSITION_NONE;
    }

    /** Drops the pages' views so that each page is built anew. */
    public void resetState() {
        mShownViews.clear();
        for (final T holder : mViewHolders) {
            final View view = holder.destroyView();
            // The view is removed from whatever parent it has, which need not be a pager
            // container.
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        notifyDataSetChanged();
    }
}
