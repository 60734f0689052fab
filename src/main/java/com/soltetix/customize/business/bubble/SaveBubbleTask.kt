/*
 * Writes edited bubble settings from a BubbleViewModel and refreshes the cached bubble style. The
 * bubble JSON is written only when hasChanges() is true, and transparency only when currentIndex
 * differs from originalIndex. The style refresh runs on every call.
 */
package com.soltetix.customize.business.bubble

import android.content.Context
import android.text.TextUtils
import app.customize.ChatStyleCache
import app.customize.ThemeHolder
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.bubble.BubbleEntity

class SaveBubbleTask(
    private val viewModel: BubbleViewModel,
    private val conversationId: String?,
    private val context: Context,
) : () -> Unit {

    operator override fun invoke() {

        if (viewModel.hasChanges()) {
            // Throws if currentBubble is null. LoadBubbleStateTask sets it to a non-null entity on
            // both of its branches.
            val bubbleEntity: BubbleEntity = viewModel.currentBubble!!
            if (TextUtils.isEmpty(conversationId)) {
                PrefUtils.setString(
                    "pref_key_bubble",
                    toJson(bubbleEntity)!!
                )
            } else PrefUtils.setString(
                "pref_key_bubble_$conversationId", toJson(bubbleEntity)!!
            )
        }
        val currentIndex = viewModel.currentIndex
        if (currentIndex != viewModel.originalIndex) {
            if (TextUtils.isEmpty(conversationId)) {
                PrefUtils.setInt("pref_key_transparency", currentIndex)
            } else PrefUtils.setInt("pref_key_transparency_$conversationId", currentIndex)
        }
        // An empty id reloads the global style through ThemeHolder. Otherwise the per-conversation
        // style is rebuilt and replaces the cache entry keyed by the id, which is non-null here
        // because isEmpty returned false.
        if (TextUtils.isEmpty(conversationId)) {
            ThemeHolder.loadBubbleStyle(context, true)
        } else {
            ChatStyleCache.bubbleStyleCache.put(
                conversationId!!,
                ChatStyleCache.createBubbleStyle(context, conversationId)
            )
        }
    }

}
