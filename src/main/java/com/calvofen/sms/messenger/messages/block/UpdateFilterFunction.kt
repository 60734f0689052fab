/*
 * Rewrites only the keyword text of the blocked_filter_tb row matching the filter's keyId, so the
 * row's filter_index is kept. It returns false only when the database call throws.
 */
package com.calvofen.sms.messenger.messages.block

import android.content.ContentValues
import app.messages.support.MessagingHelper
import com.android.messaging.datamodel.DataModel

class UpdateFilterFunction(
    private val template: BlockedFilter
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Make sure the shared helper exists before touching the database
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(10)
        }
        MessagingHelper.instance!!
        return try {
            val db = DataModel.get().database
            val values = ContentValues().apply {
                put("filter_text", template.keyword)
            }
            val id = template.keyId.toString()
            // The rows-affected count is ignored, so a keyId that matches no row still returns
            // true.
            db.update("blocked_filter_tb", values, "key_id=?", arrayOf(id))
            true
        } catch (e: Exception) {
            false
        }
    }
}
