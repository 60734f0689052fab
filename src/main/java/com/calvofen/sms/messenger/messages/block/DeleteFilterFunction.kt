/*
 * Deletes the blocked_filter_tb row whose key_id matches the filter's keyId, and returns false
 * only if the database call throws.
 */
package com.calvofen.sms.messenger.messages.block

import app.messages.support.MessagingHelper
import com.android.messaging.datamodel.DataModel

class DeleteFilterFunction(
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
            val id = template.keyId.toString()
            // The rows-deleted count is not checked, so a keyId that matches no row still returns
            // true.
            db.delete("blocked_filter_tb", "key_id=? ", arrayOf(id))
            true
        } catch (e: Exception) {
            false
        }
    }
}
