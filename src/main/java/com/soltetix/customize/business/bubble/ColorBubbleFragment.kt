/*
 * The colour page of the bubble editor shows swatches for the received and sent bubble colours and
 * text colours, plus a transparency seekbar. bindBubble fills the swatches from a bubble, or from
 * theme colours when there is none. It then switches between the solid layout, which shows the
 * bubble colour swatches, and the transparent layout, which shows the seekbar. Swatch taps go to
 * BubbleColorClickListener instances tagged 0 to 3, and seekbar moves go to SeekBarChangeHandler.
 * Both get this fragment, whose colorSelectionListener is set from outside.
 */
package com.soltetix.customize.business.bubble

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.customize.ThemeHolder
import com.soltetix.architecture.base.fragment.BaseVbFragment
import com.soltetix.architecture.util.ClickUtils
import com.soltetix.customize.business.wallpaper.SeekBarChangeHandler
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.databinding.FragmentBubbleColorBinding

class ColorBubbleFragment : BaseVbFragment<FragmentBubbleColorBinding>() {
    /**
     * BubblePagerSetup sets this to a BubbleColorSelector, and BubbleColorSelector itself calls
     * onTransparencyChanged on it after a style switch. While it is null, the ?. calls do nothing.
     */
    var colorSelectionListener: ColorSelectionListener? = null
    // 根据气泡是否实心切换颜色控件和透明度控件的可见性
    fun setSolidVisibility(isSolid: Boolean) {
        if (isSolid) {
            // 实心状态
            mViewBind.bubbleColorFlagIv.visibility = View.VISIBLE
            mViewBind.bubbleColorFlagTv.visibility = View.VISIBLE
            mViewBind.bubbleColorReceivedTv.visibility = View.VISIBLE
            mViewBind.bubbleColorReceivedIv.visibility = View.VISIBLE
            mViewBind.bubbleColorSentTv.visibility = View.VISIBLE
            mViewBind.bubbleColorSentIv.visibility = View.VISIBLE
            // 透明度相关控件隐藏
            mViewBind.bubbleTransparencyTv.visibility = View.GONE
            mViewBind.bubbleColorTransparentIv.visibility = View.GONE
            mViewBind.bubbleTransparencySeekbar.visibility = View.GONE
        } else {
            // 透明状态
            mViewBind.bubbleColorFlagIv.visibility = View.GONE
            mViewBind.bubbleColorFlagTv.visibility = View.GONE
            mViewBind.bubbleColorReceivedTv.visibility = View.GONE
            mViewBind.bubbleColorReceivedIv.visibility = View.GONE
            mViewBind.bubbleColorSentTv.visibility = View.GONE
            mViewBind.bubbleColorSentIv.visibility = View.GONE
            // 透明度相关控件显示
            mViewBind.bubbleTransparencyTv.visibility = View.VISIBLE
            mViewBind.bubbleColorTransparentIv.visibility = View.VISIBLE
            mViewBind.bubbleTransparencySeekbar.visibility = View.VISIBLE
        }
    }

    /**
     * Called from initView and again by BubbleColorSelector on every style switch, so it resets
     * all four swatches and the layout each time. For example, a bubble whose isSolid() is false
     * hides the bubble colour swatches and shows the seekbar. A null bubble shows the theme
     * colours and always takes the transparent layout.
     */
    fun bindBubble(bubble:BubbleEntity?) {
        if (bubble != null) {
            val incomingColor= bubble.incomingBgColor
            mViewBind.bubbleColorReceivedIv.setImageDrawable(ColorDrawable(incomingColor))
            val outgoingColor= bubble.outgoingBgColor
            mViewBind.bubbleColorSentIv.setImageDrawable(ColorDrawable(outgoingColor))
            val incomingTextColor=bubble.incomingTextColor
            mViewBind.textColorReceivedIv.setImageDrawable(ColorDrawable(incomingTextColor))
            val outgoingTextColor=bubble.outgoingTextColor
            mViewBind.textColorSentIv.setImageDrawable(ColorDrawable(outgoingTextColor))
            setSolidVisibility(bubble.isSolid())
        } else {
            val incomingColor= ThemeHolder.incomingBgColor
            mViewBind.bubbleColorReceivedIv.setImageDrawable(ColorDrawable(incomingColor))
            val outgoingColor= ThemeHolder.outgoingBgColor
            mViewBind.bubbleColorSentIv.setImageDrawable(ColorDrawable(outgoingColor))

            val incomingTextColor=ThemeHolder.incomingTextColor
            mViewBind.textColorReceivedIv.setImageDrawable(ColorDrawable(incomingTextColor))
            val outgoingTextColor=ThemeHolder.outgoingTextColor
            mViewBind.textColorSentIv.setImageDrawable(ColorDrawable(outgoingTextColor))
            setSolidVisibility(false)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The as? cast turns a missing argument, or one that is not a BubbleEntity, into null,
        // which bindBubble handles with theme colours.
        val bubble = arguments?.getSerializable("key_bubble") as? BubbleEntity
        val conversationId = arguments?.getString("key_conversation_id")
        bindBubble(bubble)
        // Tags 0 and 1 go to the received and sent bubble swatches, and 2 and 3 to the received
        // and sent text swatches. BubbleColorSelector.onTypeSelected titles 0 and 1 as bubble
        // colour and the rest as text colour.
        ClickUtils.applySingleDebouncing(mViewBind.bubbleColorReceivedIv, BubbleColorClickListener(this,0))
        ClickUtils.applySingleDebouncing(mViewBind.bubbleColorSentIv, BubbleColorClickListener(this,1))

        ClickUtils.applySingleDebouncing(mViewBind.textColorReceivedIv, BubbleColorClickListener(this,2))
        ClickUtils.applySingleDebouncing(mViewBind.textColorSentIv, BubbleColorClickListener(this,3))

        //设置颜色

        mViewBind.bubbleTransparencySeekbar.progressDrawable.setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_ATOP)
        mViewBind.bubbleTransparencySeekbar.thumb.setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_ATOP)
        // 读取该会话的透明度（无会话时为全局透明度）
        mViewBind.bubbleTransparencySeekbar.progress = BubblePrefs.getTransparency(conversationId)
        mViewBind.bubbleTransparencySeekbar.setOnSeekBarChangeListener(
            SeekBarChangeHandler(
                this,
                2
            )
        )

        // 初始化图片颜色为与主题颜色一致
        mViewBind.bubbleColorFlagIv.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        // 文字颜色标识和透明度图标也使用主题颜色
        mViewBind.textColorFlagIv.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        mViewBind.bubbleColorTransparentIv.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
    }
    fun setBubbleColorClickListener(listener: ColorSelectionListener) {
        this.colorSelectionListener = listener
    }

    /**
     * Nothing is loaded lazily; all setup happens in initView from the arguments.
     */
    override fun lazyLoadData() {
    }
    /**
     * Writes the same field as setBubbleColorClickListener but also accepts null, which detaches
     * the listener.
     */
    fun setMBubbleColorClickListener(listener: ColorSelectionListener?) {
        this.colorSelectionListener= listener
    }
}
