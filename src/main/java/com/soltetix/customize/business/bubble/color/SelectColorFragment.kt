/*
 * Builds a two-tab colour panel, with recommended presets and an advanced picker, and passes
 * colours from either tab to its own listener. It registers itself as the ColorSelectListener of
 * both child fragments, so onColorSelected is the single point colours flow through. The outer
 * colour listener and the close listener are read only when an event fires, so they may be set
 * before or after initView. The header text comes from the "key_title" argument.
 */
package com.soltetix.customize.business.bubble.color

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.customize.ThemeHolder
import app.resources.StringIds
import app.ringtone.ColorSelectListener
import colorpicker.ColorPanelCloseListener
import com.soltetix.architecture.base.adapter.viewpager.BaseFragmentAdapter
import com.soltetix.architecture.base.fragment.BaseVbFragment
import com.soltetix.architecture.util.ClickUtils
import com.soltetix.customize.databinding.FragmentSelectColorBinding

class SelectColorFragment : BaseVbFragment<FragmentSelectColorBinding>(),
    ColorSelectListener {

    private var title: String? = null

    private var mColorSelectListener: ColorSelectListener? = null

    private var mColorPanelCloseListener: ColorPanelCloseListener? = null

    override fun onColorSelected(color: Int) {
        mColorSelectListener?.onColorSelected(color)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key leave the title null, which shows an empty title
        // text.
        title = if (arguments != null) requireArguments().getString("key_title") else null
        mViewBind.tabLayout.setSelectedTabIndicatorColor(ThemeHolder.themeColor)
        mViewBind.tabLayout.setupWithViewPager(mViewBind.viewPager)
        val list = mutableListOf<String>()
        list.add(getString(StringIds.common_text_recommend))
        list.add(getString(StringIds.common_text_advance))
        // A limit equal to the page count keeps both tab fragments alive, so the advanced picker
        // keeps its state when tabs are switched.
        mViewBind.viewPager.offscreenPageLimit = list.size
        val fragmentList = mutableListOf<Fragment>()
        val commonColorFragment = CommonColorFragment()
        val advanceColorFragment = AdvanceColorFragment()
        advanceColorFragment.setColorSelectListener(this)
        commonColorFragment.setColorSelectListener(this)
        fragmentList.add(commonColorFragment)
        fragmentList.add(advanceColorFragment)
        mViewBind.viewPager.adapter =
            BaseFragmentAdapter(childFragmentManager, fragmentList, list)
        mViewBind.viewPager.currentItem = 0

        mViewBind.selectColorTitleTv.text = title

        // Debouncing drops rapid repeat taps on the close icon, so the close callback fires once
        // per burst of taps.
        ClickUtils.applySingleDebouncing(mViewBind.closeIv) {
            mColorPanelCloseListener?.onCloseClick()
        }
    }

    fun setColorPanelCloseListener(listener: ColorPanelCloseListener) {
        mColorPanelCloseListener = listener
    }

    fun setColorSelectListener(listener: ColorSelectListener) {
        mColorSelectListener = listener
    }

    override fun lazyLoadData() {
    }
}
