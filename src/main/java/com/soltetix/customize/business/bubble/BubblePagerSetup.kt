/*
 * Builds the two-page bubble editor from the initial bubble, which may be null. It creates the
 * style and colour fragments and stores them on the activity, then wires both to
 * BubbleColorSelector. It attaches the fragments to the tabbed pager and shows the bubble in the
 * preview. With a null bubble, the colour page falls back to theme colours.
 */
package com.soltetix.customize.business.bubble

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.customize.ThemeHolder
import app.resources.StringIds
import com.soltetix.architecture.base.adapter.viewpager.BaseFragmentAdapter
import com.soltetix.customize.data.model.bubble.BubbleEntity

class BubblePagerSetup(private val activity: BubbleActivity) : (BubbleEntity?) -> Unit {
    override fun invoke(bubble: BubbleEntity?) {
        //关联选项卡和 ViewPager
        activity.mViewBind.tabLayout.setupWithViewPager(activity.mViewBind.viewPager)
        activity.mViewBind.tabLayout.setSelectedTabIndicatorColor(ThemeHolder.themeColor)
        //选项卡标题：样式、颜色
        val titles: MutableList<String> = ArrayList()
        titles.add(activity.getString(StringIds.common_text_style))
        titles.add(activity.getString(StringIds.common_text_color))
        //颜色页带上初始气泡和会话 id
        val fragments = ArrayList<Fragment>()
        // ColorBubbleFragment reads key_bubble and key_conversation_id back in its initView, so
        // these keys must match the ones used there.
        activity.colorFragment = ColorBubbleFragment().apply {
            arguments = Bundle().apply {
                putSerializable("key_bubble", bubble)
                putString("key_conversation_id", this@BubblePagerSetup.activity.conversationId)
            }
        }
        //样式页只需要会话 id
        activity.styleFragment = StyleBubbleFragment().apply {
            arguments = Bundle().apply {
                // StyleBubbleFragment reads the id under conversation_id, a different key from the
                // colour page's key_conversation_id.
                putString("conversation_id", this@BubblePagerSetup.activity.conversationId)
            }
        }

        //样式页的气泡切换交给 Activity 处理
        activity.styleFragment!!.setOnBubbleChangeListener(
            BubbleColorSelector(
                activity
            )
        )
        //颜色页的颜色点击交给 Activity 处理
        activity.colorFragment!!.setBubbleColorClickListener(
            BubbleColorSelector(
                activity
            )
        )
        //先样式页，后颜色页
        fragments.add(activity.styleFragment!!)
        fragments.add(activity.colorFragment!!)

        // The limit equals the page count, 2, so neither page is torn down while the other shows.
        // This matters because onBubbleChanged touches the colour page's views from the style
        // page.
        activity.mViewBind.viewPager.offscreenPageLimit = titles.size
        activity.mViewBind.viewPager.adapter = BaseFragmentAdapter(
            activity.supportFragmentManager,
            fragments,
            titles
        )

        //预览初始气泡
        activity.mViewBind.chatPreview.applyBubble(bubble)

        //把 ViewModel 中记录的值同步到预览
        activity.mViewBind.chatPreview.setBubbleAlpha(activity.mViewModel.originalIndex)
        activity.mViewBind.chatPreview.setBubbleAlpha(activity.mViewModel.currentIndex)
    }
}
