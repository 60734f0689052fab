/*
 * Backs the font pager with two fragment instances supplied by the caller: position 0 returns the
 * style fragment and every other position the size fragment. titleList is stored for callers and
 * is not read here.
 */
package com.soltetix.customize.business.font

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltetix.customize.business.font.size.FontSizeFragment
import com.soltetix.customize.business.font.style.FontStyleFragment

class TabFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fontStyleFragment: FontStyleFragment,
    private val fontSizeFragment: FontSizeFragment,
    val titleList: List<String>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment =
        if (position == 0) fontStyleFragment else fontSizeFragment

    /**
     * Fixed at two pages, matching the two titles FontActivity builds.
     */
    override fun getItemCount(): Int = 2

}
