/*
 * Shows the help screen: a themed toolbar above a header pager that holds a single FAQ page. The
 * pager gets one FaqPagerViewHolder and opens on its first page. Its tab strip is made transparent
 * and its title is hidden.
 */
package com.calvofen.sms.messenger.messages.faq

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.android.messaging.R
import com.android.messaging.databinding.ActivityHelpBinding
import com.android.messaging.ui.CustomHeaderPagerViewHolder
import com.android.messaging.util.UiUtils
import com.soltetix.architecture.base.activity.BaseVbActivity
import app.customize.ThemeHolder
import app.faq.FaqPagerViewHolder

class HelpActivity : BaseVbActivity<ActivityHelpBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mViewBind.toolbar
        setupToolbar(toolbar)

        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(R.color.title_text_color))

        // As on the other settings screens, the first TextView child whose text equals the toolbar
        // title gets the medium typeface; if none matches, nothing changes.
        val tf = ThemeHolder.mediumTypeface
        for (i in 0 until mViewBind.toolbar.childCount) {
            if (mViewBind.toolbar.getChildAt(i) is TextView) {
                val textView = mViewBind.toolbar.getChildAt(i) as TextView
                if (textView.text == mViewBind.toolbar.title) {
                    textView.typeface = tf
                    break
                }
            }
        }

        // The pager holds exactly one holder, so index 0 below is its only page.
        val holders = arrayOf<CustomHeaderPagerViewHolder>(FaqPagerViewHolder(this))

        mViewBind.faqHeaderPager.setViewHolders(holders)
        mViewBind.faqHeaderPager.setViewPagerTabHeight(-1)

        val indexOfPage = 0
        UiUtils.isRtlMode()
        mViewBind.faqHeaderPager.setCurrentItem(indexOfPage)
        mViewBind.faqHeaderPager.setTabStripBgColor(Color.TRANSPARENT)
        mViewBind.faqHeaderPager.hidePagerTitle()
        mViewBind.faqHeaderPager.setOffscreenPageLimit(1)
    }
}
