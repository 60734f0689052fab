/*
 * Shows the preset colours from the bubble_bg_colors array resource as a grid. A tap is handled by
 * ColorItemClickAction, which is given this fragment. The listener field is public and can be set
 * before or after the view is built.
 */
package com.soltetix.customize.business.bubble.color

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.resources.ArrayIds
import app.ringtone.ColorSelectListener
import colorpicker.ColorItemClickAction
import com.soltetix.architecture.base.fragment.BaseVbFragment
import com.soltetix.customize.databinding.FragmentColorCommonBinding

class CommonColorFragment : BaseVbFragment<FragmentColorCommonBinding>() {

    var mColorSelectListener: ColorSelectListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Four columns, matching the adapter's quarter-width cells.
        mViewBind.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val colors = requireContext().resources.getIntArray(ArrayIds.bubble_bg_colors)
        val colorAdapter = ColorListAdapter(colors.toList())
        colorAdapter.setOnItemClickListener(ColorItemClickAction(this))
        // Fixed size lets RecyclerView skip measuring itself again when item content changes.
        mViewBind.recyclerView.setHasFixedSize(true)
        mViewBind.recyclerView.adapter = colorAdapter

    }

    fun setColorSelectListener(listener: ColorSelectListener) {
        mColorSelectListener = listener
    }

    override fun lazyLoadData() {
    }
}
