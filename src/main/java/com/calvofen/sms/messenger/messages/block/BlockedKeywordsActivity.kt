/*
 * Shows the user's blocked keywords and keeps the screen in step with the view model. initView
 * styles the toolbar, wires the add button and starts the load. createObserver turns each
 * keywordsState value into either a freshly built list or the placeholder, and shows a toast for
 * each saveResult value. It also writes the list size back into the view model's keywordCount.
 */
package com.calvofen.sms.messenger.messages.block

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.messaging.R
import com.android.messaging.databinding.ActivityBlockedKeywordsBinding
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.util.ToastUtils
import app.core.MultiTypeHandler
import app.layout.MultiClickListener
import app.customize.ThemeHolder

class BlockedKeywordsActivity : BaseVmVbActivity<BlockedKeywordsViewModel, ActivityBlockedKeywordsBinding>() {
    lateinit var adapter: BlockedKeywordsAdapter

    override fun createObserver() {
        // The add button is re-enabled in every branch. A failure, or success with null data,
        // hides the list and shows the placeholder. An empty but non-null list still takes the
        // list branch, with a count of 0 and an empty visible list.
        mViewModel.keywordsState.observe(this) { state ->
            state?.let {
                if (it.success) {
                    mViewBind.addIv.isEnabled = true
                    (it.data as List<BlockedFilter>?)?.let { keywordList ->
                        mViewModel.keywordCount = keywordList.size
                        mViewBind.rvBlockKeywords.visibility = View.VISIBLE
                        mViewBind.placeholderLl.visibility = View.GONE
                        // A new adapter and layout manager are installed on every emission, so a
                        // reload after an edit or delete replaces the whole list rather than
                        // updating single rows.
                        adapter = BlockedKeywordsAdapter(keywordList, MultiTypeHandler(this@BlockedKeywordsActivity, 21))
                        mViewBind.rvBlockKeywords.layoutManager = LinearLayoutManager(this)
                        mViewBind.rvBlockKeywords.adapter = adapter
                    } ?: run {
                        mViewModel.keywordCount = 0
                        mViewBind.rvBlockKeywords.visibility = View.GONE
                        mViewBind.placeholderLl.visibility = View.VISIBLE
                    }
                } else {
                    mViewBind.addIv.isEnabled = true
                    mViewBind.rvBlockKeywords.visibility = View.GONE
                    mViewBind.placeholderLl.visibility = View.VISIBLE
                }
            }
        }
        // The observer ignores the posted Boolean, so a false value also shows the "saved" toast.
        mViewModel.saveResult.observe(this) { 
            ToastUtils.showShortToast(this, getString(R.string.saved_text)) 
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(R.color.color_main_option_menu_secondary))
        val toolbar: Toolbar = mViewBind.toolbar
        val typeface: Typeface? = ThemeHolder.mediumTypeface
        // Apply the title typeface to the toolbar's title view
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            // The title view is found by matching its text against the toolbar title, and only the
            // first match is restyled. If no child matches, nothing changes.
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }
        val addIv: View = mViewBind.addIv
        // Taps on the add button are routed through MultiClickListener, which is given the button
        // and this activity.
        addIv.setOnClickListener(MultiClickListener(2, addIv, this))
        // Results arrive later through keywordsState, which createObserver handles.
        mViewModel.loadKeywords(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
