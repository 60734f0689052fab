package com.calvofen.sms.messenger.messages.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * The pager adapter that creates the pages corresponding to views on-the-fly.
 */
public class DynamicalPagerAdapter extends PagerAdapter {
  /**
   * Each entry is a View, its index is the page position, and the view itself is the page key.
   */
  public final ArrayList views;

  public DynamicalPagerAdapter() {
    views = new ArrayList(3);
  }

  @Override
  public final int getCount() {
    return views.size();
  }

  @Override
  public final int getItemPosition(final Object object) {
    final int index = views.indexOf(object);
    // A view no longer in the list is reported as gone so the pager drops it. Other views move to
    // their current index.
    return index == -1 ? POSITION_NONE : index;
  }

  @Override
  public final Object instantiateItem(final ViewGroup container, final int position) {
    final View view = (View) views.get(position);
    container.addView(view);
    return view;
  }

  @Override
  public final void destroyItem(final ViewGroup container, final int position, final Object object) {
    // Uses the passed object rather than the position, so it stays valid after the list changes.
    final View view = (View) object;
    container.removeView(view);
  }

  @Override
  public final boolean isViewFromObject(final View view, final Object o) {
    return view == o;
  }
}
