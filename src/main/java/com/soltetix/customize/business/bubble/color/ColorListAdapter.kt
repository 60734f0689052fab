/*
 * Adapts a list of packed colour ints into swatch cells. Each holder sizes its item to a quarter
 * of the screen width less a 32dp margin, then paints the swatch background with its colour.
 */
package com.soltetix.customize.business.bubble.color

import android.view.View
import app.resources.LayoutIds
import com.soltetix.architecture.base.adapter.recycler.BaseBindingAdapter
import com.soltetix.architecture.base.adapter.recycler.BaseBindingViewHolder
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.customize.databinding.AdapterColorItemBinding

class ColorListAdapter(list: List<Int>) :
    BaseBindingAdapter<Int, AdapterColorItemBinding>(list) {

    override fun getLayoutId(viewType: Int): Int = LayoutIds.adapter_color_item

    override fun getHolder(view: View, viewType: Int): BaseBindingViewHolder {
        return ColorListHolder(view)
    }

    class ColorListHolder(view: View) :
        BaseBindingViewHolder(view) {

        /**
         * The casts assume the binding is an AdapterColorItemBinding and the data a non-null Int.
         */
        override fun setData(binding: Any, data: Any, position: Int) {
            val mDataBinding = binding as AdapterColorItemBinding
            val color: Int = data as Int
            val layoutParams = itemView.layoutParams
            // Integer division: on a 1080px-wide screen at 3x density, (1080 - 96) / 4 gives 246px
            // per cell.
            layoutParams.width =
                (ScreenUtils.getScreenWidth(itemView.context) - DisplayUtils.dp2px(32f)) / 4
            itemView.layoutParams = layoutParams
            mDataBinding.colorIv.setBackgroundColor(color)
        }
    }
}
