/*
 * Adds a blocked keyword to blocked_filter_tb, storing the keyword text and the view model's
 * current keyword count as its filter_index. It returns false only when the database call throws.
 */
package com.calvofen.sms.messenger.messages.block

import android.content.ContentValues
import app.messages.support.MessagingHelper
import com.android.messaging.datamodel.DataModel

class InsertFilterFunction(
    private val template: BlockedFilter,
    private val model: BlockedKeywordsViewModel
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Make sure the shared helper exists before touching the database
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(10)
        }
        MessagingHelper.instance!!
        val text = template.keyword
        // The index is read before the insert, so with 3 keywords counted the new row is stored
        // with filter_index 3.
        val index = model.keywordCount
        return try {
            val db = DataModel.get().database
            val values = ContentValues().apply {
                put("filter_text", text)
                put("filter_index", index)
            }
            // Only an exception yields false, because the value insert returns is not checked.
            db.insert("blocked_filter_tb", null, values)
            true
        } catch (e: Exception) {
            false
        }
    }
}
