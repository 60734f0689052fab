/*
 * Loads the template list for the fragment's current tab off the main thread and then shows it in
 * the fragment's RecyclerView through a new TemplateAdapter. doInBackground picks the source by
 * tabPosition. Tab 0 reads saved quick replies after default replies are inserted. Tabs 1 to 9
 * each read a fixed string-array resource, and any other tab yields an empty list. onSuccess
 * receives that result and binds it only while the fragment is visible.
 */
package com.calvofen.sms.messenger.messages.template

import android.content.Context
import com.android.messaging.R
import com.android.messaging.databinding.FragmentReplyListBinding
import com.soltetix.architecture.util.ThreadUtils
import app.listeners.CallbackDispatcher
import app.messages.support.MessagingHelper

internal class LoadTemplateListTask(
    val fragment: ReplyListFragment,
    val context: Context,
) : ThreadUtils.SimpleTask<Any?>() {
    override fun doInBackground(): Any? {
        val result = when (fragment.tabPosition) {
            0 -> {
                // Create the shared helper on first use
                if (MessagingHelper.instance == null) {
                    MessagingHelper.instance = MessagingHelper(11)
                }
                if (MessagingHelper.instance != null) {
                    // The defaults are inserted before the query below, so the list returned for
                    // tab 0 is read from the table after seeding.
                    MessagingHelper.insertDefaultQuickReplies(context)
                }
                if (MessagingHelper.instance == null) {
                    MessagingHelper.instance = MessagingHelper(11)
                }
                if (MessagingHelper.instance != null) MessagingHelper.queryQuickReplies() else null
            }
            // Each resource tab maps to one array, for example tab 2 reads R.array.reply_Meeting.
            1 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_template)
            2 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Meeting)
            3 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Marketing)
            4 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Follow_up)
            5 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Humburger)
            6 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Communities)
            7 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Payment)
            8 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Invitation)
            9 -> ReplyListFragment.loadTemplatesFromArray(fragment, R.array.reply_Education)
            else -> mutableListOf<QuickResponseEntity>()
        }
        return result
    }

    override fun onSuccess(result: Any?) {
        // A null result returns early, leaving the current adapter in place.
        val templates = result as MutableList<QuickResponseEntity>? ?: return
        // An invisible fragment is skipped, so no adapter is attached and item clicks are not
        // wired to it.
        fragment.takeIf { it.isVisible }?.let { frag ->
            val adapter = TemplateAdapter(templates)
            // Item clicks are routed back to the fragment through the dispatcher.
            adapter.setOnItemClickListener(CallbackDispatcher(frag, 12))
            (frag.mViewBind as FragmentReplyListBinding).replyListRv.adapter = adapter
        }
    }
}
