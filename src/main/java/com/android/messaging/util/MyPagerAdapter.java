/*
 * Feeds a ViewPager one fragment and one tab title per position from two parallel lists, kept by
 * reference rather than copied. The page count comes from the fragment list, so the title list
 * needs at least as many entries or getPageTitle throws.
 */
package com.android.messaging.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fragments with one tab title each. */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public MyPagerAdapter(final FragmentManager fragmentManager, final List<Fragment> fragments,
            final List<String> titles) {
        // Only the visible page's fragment is resumed; the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(final int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return mTitles.get(position);
    }
}
