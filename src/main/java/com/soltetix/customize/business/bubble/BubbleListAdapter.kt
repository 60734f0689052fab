/*
 * Binds BubbleEntity rows into one shared item layout through BubbleListHolder. Header rows (type
 * 3) show only a title chosen by their position. Style rows show incoming and outgoing previews,
 * pro badges for VIP-only styles when the user is not VIP, and a radio button tinted with the
 * theme color and checked from isSelected. Previews come from nine-patch assets for custom themes;
 * otherwise they come from drawable resources, tinted with the entity's colors when the style is
 * solid.
 */
package com.soltetix.customize.business.bubble

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import app.customize.ThemeHolder
import app.resources.ColorIds
import app.resources.LayoutIds
import app.resources.StringIds
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.adapter.recycler.BaseBindingAdapter
import com.soltetix.architecture.base.adapter.recycler.BaseBindingViewHolder
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.databinding.AdapterBubbleItemBinding
import com.soltetix.customize.iap.VipManager
import com.soltetix.customize.view.TypefacedTextView

/**
 * 样式适配器
 */
class BubbleListAdapter(list: MutableList<BubbleEntity>?) :
    BaseBindingAdapter<BubbleEntity, AdapterBubbleItemBinding>(list) {

    /**
     * Every view type maps to the same layout, so setData alone decides which views a row shows.
     */
    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.adapter_bubble_item
    }

    override fun getHolder(v: View, viewType: Int): BaseBindingViewHolder {
        return BubbleListHolder(v)
    }

    class BubbleListHolder(id: View) :
        BaseBindingViewHolder(id) {
        /**
         * Both branches set the visibility of all four row views, because recycled holders keep
         * the previous row's state.
         */
        override fun setData(binding: Any, data: Any, position: Int) {
            val binding = binding as AdapterBubbleItemBinding
            val bean: BubbleEntity = data as BubbleEntity
            val type: Int = bean.type
            val bubbleCheckBox: AppCompatRadioButton = binding.bubbleCheckBox
            val bubbleListTitleTv: View = binding.bubbleListTitleTv
            val bubbleIncomingTv: View = binding.bubbleIncomingTv
            val bubbleOutgoingTv: TypefacedTextView = binding.bubbleOutgoingTv

            // Type 3 is a section header row
            if (type == 3) {
                bubbleOutgoingTv.visibility = View.VISIBLE
                bubbleIncomingTv.visibility = View.GONE
                bubbleListTitleTv.visibility = View.GONE
                bubbleCheckBox.visibility = View.GONE
                // A header at position 0 gets the solid-style title; a header at any other
                // position gets the theme-style title.
                if (position == 0) {
                    bubbleOutgoingTv.setText(StringIds.bubble_style_solid)
                } else {
                    bubbleOutgoingTv.setText(StringIds.bubble_style_theme)
                }
            } else {
                // In style rows, bubbleListTitleTv serves as the outgoing preview, not as a title.
                bubbleIncomingTv.visibility = View.VISIBLE
                bubbleListTitleTv.visibility = View.VISIBLE
                bubbleCheckBox.visibility = View.VISIBLE
                bubbleOutgoingTv.visibility = View.GONE

                val permanentPlan = VipManager.permanentPlan

                val pro1Iv: ImageView = binding.pro1Iv
                val pro2Iv: ImageView = binding.pro2Iv
                // VIP users never see pro badges; for other users both badges follow the entity's
                // isVip flag together.
                if (VipManager.isVip()) {
                    pro1Iv.visibility = View.GONE
                    pro2Iv.visibility = View.GONE
                } else if (bean.isVip) {
                    pro2Iv.visibility = View.VISIBLE
                    pro1Iv.visibility = View.VISIBLE
                } else {
                    pro1Iv.visibility = View.GONE
                    pro2Iv.visibility = View.GONE
                }
                if (bean.isCustomTheme()) {
                    bubbleIncomingTv.setBackground(AppUtils.loadNinePatchFromAssets(ContextUtils.getApp(), bean.incomingThemeBg))
                    bubbleListTitleTv.setBackground(AppUtils.loadNinePatchFromAssets(ContextUtils.getApp(), bean.outgoingThemeBg))
                } else {
                    val context: Application = ContextUtils.getApp()
                    val incRes: Int = bean.incomingBgImage
                    val incColor: Int = bean.incomingBgColor
                    val isSolid: Boolean = bean.isSolid()
                    var incomingDrawable: Drawable? = null
                    try {
                        // mutate() gives this row its own drawable state, so the tint does not
                        // spread to other users of the resource; any exception leaves the preview
                        // without a background.
                        incomingDrawable = ContextCompat.getDrawable(context, incRes)?.mutate()
                        if (isSolid && incomingDrawable != null) {
                            // SRC_ATOP paints the color only over the drawable's opaque pixels, so
                            // the shape is kept; non-solid styles keep the resource's own colors.
                            incomingDrawable.setColorFilter(incColor, PorterDuff.Mode.SRC_ATOP)
                        }
                    } catch (ignored: Exception) {
                        incomingDrawable = null
                    }
                    bubbleIncomingTv.setBackground(incomingDrawable)

                    val outRes: Int = bean.outgoingBgImage
                    val outColor: Int = bean.outgoingBgColor
                    var outgoingDrawable: Drawable? = null
                    try {
                        // Uses the same lookup and tint as the incoming preview, with the outgoing
                        // resource and color.
                        outgoingDrawable = ContextCompat.getDrawable(context, outRes)?.mutate()
                        if (isSolid && outgoingDrawable != null) {
                            outgoingDrawable.setColorFilter(outColor, PorterDuff.Mode.SRC_ATOP)
                        }
                    } catch (ignored: Exception) {
                        outgoingDrawable = null
                    }
                    bubbleListTitleTv.setBackground(outgoingDrawable)
                }

                // The negated state_checked matches unchecked radios, which get gray_50; checked
                // radios get the theme color.
                val states = arrayOf<IntArray>(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                val colors: IntArray = intArrayOf(
                    ContextUtils.getApp().getResources().getColor(ColorIds.gray_50),
                    ThemeHolder.themeColor
                )
                bubbleCheckBox.setButtonTintList(ColorStateList(states, colors))
                // The check mark comes only from the entity, so moving the selection means
                // updating the data and rebinding.
                bubbleCheckBox.setChecked(bean.isSelected)
            }
        }
    }
}
