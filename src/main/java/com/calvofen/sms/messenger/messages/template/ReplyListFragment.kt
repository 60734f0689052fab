/*
 * A tab page that lists canned replies. initData reads the tab position and starts
 * LoadTemplateListTask on an IO thread. The RecyclerView gets its layout in initView.
 * loadTemplatesFromArray turns a string-array resource into reply entities.
 */
package com.calvofen.sms.messenger.messages.template

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.messaging.databinding.FragmentReplyListBinding
import com.soltetix.architecture.base.fragment.BaseVbFragment
import com.soltetix.architecture.util.ThreadUtils

class ReplyListFragment : BaseVbFragment<FragmentReplyListBinding>() {

    var templateClickListener: TemplateSelectionListener? = null
    var tabPosition: Int = 0

    override fun initData() {
        // If the fragment has no context yet, neither the tab position nor the task is set up.
        context?.let { context ->
            tabPosition = arguments?.getInt("tabPosition") ?: 0
            ThreadUtils.executeByIo(
                LoadTemplateListTask(this, context)
            )
        }
    }

    override fun lazyLoadData() {
        // No-op: templates are loaded in initData
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.replyListRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ReplyListFragment.context)
        }
    }

    fun setOnTemplateClickListener(listener: TemplateSelectionListener) {
        templateClickListener = listener
    }

    companion object {
        /**
         * Builds one entity per string, in array order, with only replyText set. An empty array
         * yields an empty list.
         */
        fun loadTemplatesFromArray(
            fragment: ReplyListFragment,
            stringArrayResId: Int
        ): ArrayList<QuickResponseEntity> {
            val templates = fragment.resources.getStringArray(stringArrayResId)
            return ArrayList(templates.map { text ->
                QuickResponseEntity().apply { replyText = text }
            })
        }

    }
}
