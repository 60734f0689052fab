/*
 * The style page lists bubbles, loading them through the view model when the page first loads. The
 * list reaches the adapter only through the bubbleList LiveData, which createObserver hands to
 * StyleBubbleListConsumer. A pick marks just that bubble as selected and reports it to the
 * listener.
 */
package com.soltetix.customize.business.bubble

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.architecture.base.fragment.BaseVmVbFragment
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.ext.view.decoration.SpaceItemDecoration
import com.soltetix.architecture.ext.view.init
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.databinding.FragmentBubbleStyleBinding

class StyleBubbleFragment : BaseVmVbFragment<BubbleListViewModel, FragmentBubbleStyleBinding>() {

    companion object {
        /**
         * Selection is decided by key: items with the picked key are marked and all others
         * cleared. The whole list is then redrawn before the listener is told, which is
         * BubbleColorSelector.onBubbleChanged when BubblePagerSetup wires it.
         */
        fun applySelection(fragment: StyleBubbleFragment, selectedBubble: BubbleEntity) {
            // 更新列表中选中状态
            fragment.bubbleAdapter.items.forEach { item: BubbleEntity ->
                item.isSelected = selectedBubble.key == item.key
            }
            fragment.bubbleAdapter.notifyDataSetChanged()
            // 通知 Activity 更新
            fragment.bubbleChangeListener?.let {
                it.onBubbleChanged(selectedBubble)
            }
        }
    }
    /**
     * Built on first use through BubbleListAdapterFactory, so initView and applySelection work on
     * the same adapter.
     */
    val bubbleAdapter by lazy(BubbleListAdapterFactory)
    private var bubbleChangeListener: BubbleSelectionListener? = null
    private var conversationId: String? = null
    override fun createObserver() {
        mViewModel.bubbleList.observe(viewLifecycleOwner, Observer(StyleBubbleListConsumer(this)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // lazyLoadData passes this to DefaultBubbleListSupplier; it is null when the argument is
        // missing.
        conversationId = arguments?.getString("conversation_id")

        //处理间距
        mViewBind.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DisplayUtils.dp2px(16f),
                DisplayUtils.dp2px(16f),
                false
            ),
        )
        bubbleAdapter.setOnItemClickListener(StyleBubbleItemClickListener(this))


        mViewBind.recyclerView.init(
            LinearLayoutManager(context),
            bubbleAdapter,
            false
        )
    }

    override fun lazyLoadData() {
        with(mViewModel) {
            launch(DefaultBubbleListSupplier(conversationId), BubbleListUpdater(this), BubbleListErrorIgnorer)
        }
    }

    // 设置气泡切换监听
    fun setOnBubbleChangeListener(listener: BubbleSelectionListener?) {
        this.bubbleChangeListener = listener
    }
}
