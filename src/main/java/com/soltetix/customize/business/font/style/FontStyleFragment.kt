/*
 * Shows the font styles as a two-column grid. initView builds an empty adapter and hands its click
 * listener a FontSizeDelegate. lazyLoadData asks the view model to load the list, and
 * createObserver appends each emitted list to the adapter. fontListAdapter is lateinit, so
 * initView must run before the observer delivers data.
 */
package com.soltetix.customize.business.font.style

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.soltetix.architecture.base.fragment.BaseVmVbFragment
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.databinding.FragmentFontStyleBinding

class FontStyleFragment : BaseVmVbFragment<FontStyleViewModel, FragmentFontStyleBinding>() {
    lateinit var fontListAdapter: FontListAdapter

    var fontClickListener: FontStyleCallback? = null

    override fun createObserver() {
        mViewModel.fontStyleList.observe(this, Observer {
            // addData appends to the current items rather than replacing them.
            fontListAdapter.addData(it)
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Span count 2 gives two tiles per row.
        mViewBind.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        fontListAdapter = FontListAdapter(mActivity, ArrayList())
        fontListAdapter.setOnFontClickListener(FontSizeDelegate(this, 1))
        mViewBind.recyclerView.adapter = fontListAdapter
        // The 16 dp spacing is converted to pixels before it is passed to the decoration.
        mViewBind.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DisplayUtils.dp2px(16f),
                true
            )
        )
    }

    override fun lazyLoadData() {
        mViewModel.loadFontStyleList()
    }

    fun setOnFontClickListener(listener: FontStyleCallback) {
        fontClickListener = listener
    }
}
