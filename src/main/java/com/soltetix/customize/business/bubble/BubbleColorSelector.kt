/*
 * Routes the bubble editor's user actions back into the activity. A colour row tap opens a titled
 * colour picker, and a style change swaps the previewed bubble. The picker's close button acts as
 * Back, and a transparency change updates the preview. The class keeps no state besides the
 * activity, and writes every result to the activity's view model, chat preview or colour fragment.
 * The two handlers that change the edited bubble, onBubbleChanged and onTransparencyChanged, both
 * end with updateSaveButton.
 */
package com.soltetix.customize.business.bubble

import android.os.Bundle
import app.bubble.BubbleColorListener
import app.resources.AnimationIds
import app.resources.ResIds
import app.resources.StringIds
import com.soltetix.architecture.util.FragmentUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.bubble.color.SelectColorFragment
import com.soltetix.customize.data.model.bubble.BubbleEntity
import colorpicker.ColorPanelCloseListener

class BubbleColorSelector(val activity: BubbleActivity) : BubbleSelectionListener,
    ColorSelectionListener, ColorPanelCloseListener {
    /**
     * The when below treats type 0 and 1 as a bubble colour and any other value as a text colour;
     * ColorBubbleFragment wires its four swatches with the values 0 to 3.
     */
    override fun onTypeSelected(type: Int) {
        // The picker opens only once the view model reports changes. Otherwise a toast asks for a
        // new bubble and the pager scrolls to page 0, which BubblePagerSetup fills with the style
        // list.
        if (!activity.mViewModel.hasChanges()) {
            ToastUtils.showShortToast(activity, StringIds.select_new_bubble)
            activity.mViewBind.viewPager.setCurrentItem(0, true)
        } else {
            //取动画
            val anim = intArrayOf(
                AnimationIds.fragment_slide_top_in,
                AnimationIds.fragment_slide_bottom_out,
                AnimationIds.fragment_slide_bottom_in,
                AnimationIds.fragment_slide_top_out
            )
            var title = ""
            when (type) {
                //点了气泡颜色
                0, 1 -> {
                    title = activity.resources.getString(StringIds.bubble_bubble_color)
                }

                //点了文字颜色
                else -> {
                    title = activity.resources.getString(StringIds.bubble_text_color)
                }
            }
            val selectColorFragment = SelectColorFragment().apply {
                arguments = Bundle().apply {
                    putString("key_title", title)
                }
            }
            //监听颜色选择
            val listener = BubbleColorListener()
            listener.kind = type
            listener.target = activity
            selectColorFragment.setColorSelectListener(listener)
            //监听颜色面板关闭
            selectColorFragment.setColorPanelCloseListener(BubbleColorSelector(activity))
            //加载取色器
            FragmentUtils.loadFragment(
                selectColorFragment,
                ResIds.fragment_container,
                anim,
                activity.supportFragmentManager
            )
            // Set only after the load call, marking for the activity that the picker is now on
            // screen.
            activity.fragmentShowing = true
        }
    }

    /**
     * Applies a bubble picked on the style page: the unlock state, the view model selection, the
     * preview and the colour page's swatches all follow the new bubble.
     */
    override fun onBubbleChanged(data: BubbleEntity) {
        activity.hasUnlock = data.hasUnlock
        activity.mViewModel.currentBubble = data
        activity.mViewBind.chatPreview.applyBubble(data)
        activity.colorFragment!!.bindBubble(data)
        //切换气泡后透明度恢复为 255
        val colorFragment = activity.colorFragment!!
        // The seekbar is reset, and the same 255 is pushed through the colour fragment's listener.
        // BubblePagerSetup wires that listener to this class, so onTransparencyChanged also resets
        // the preview alpha and the view model.
        colorFragment.mViewBind.bubbleTransparencySeekbar.progress = 255
        colorFragment.colorSelectionListener?.onTransparencyChanged(255)
        activity.updateSaveButton()
    }

    // The colour panel's close button: the same as Back while the panel shows (pops it).
    override fun onCloseClick() {
        activity.onBackPressed()
    }

    override fun onTransparencyChanged(alpha: Int) {
        activity.mViewBind.chatPreview.setBubbleAlpha(alpha)
        // The view model keeps the alpha in currentIndex; BubblePagerSetup later feeds this field
        // to setBubbleAlpha.
        activity.mViewModel.currentIndex = alpha
        activity.updateSaveButton()
    }
}
