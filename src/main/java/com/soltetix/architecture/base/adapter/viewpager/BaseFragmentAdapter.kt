/*
 * Feeds a ViewPager through FragmentPagerAdapter from a fixed fragment list, with optional page
 * titles looked up by the same position.
 */
package com.soltetix.architecture.base.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetix.architecture.ext.util.isListEmpty

class BaseFragmentAdapter(fm: FragmentManager, var fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {
    var fm: FragmentManager? = fm
    var mTitles: MutableList<String>? = null

    constructor(fm: FragmentManager, fragmentList: List<Fragment>, mTitles: MutableList<String>) : this(fm, fragmentList) {
        this.mTitles = mTitles
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // When isListEmpty reports mTitles empty, every page title is empty; otherwise mTitles
        // needs an entry for each position below fragmentList.size, or indexing throws.
        return if (isListEmpty(mTitles)) "" else mTitles!![position]
    }

}
