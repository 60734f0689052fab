/*
 * Deletes one template row from qr_tb by matching key_id to the template's mId, first creating the
 * shared MessagingHelper if none exists.
 */
package com.calvofen.sms.messenger.messages.template

import com.android.messaging.datamodel.DataModel
import kotlin.jvm.internal.Lambda
import app.messages.support.MessagingHelper

internal class DeleteTemplateAction(
    private val template: QuickResponseEntity,
) : Lambda<Boolean>(0),
    () -> Boolean {
    override fun invoke(): Boolean {
        // Create the shared helper on first use
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(11)
        }
        val deleted = if (MessagingHelper.instance != null) {
            try {
                // True means delete returned without throwing, even when no row matched, because
                // let discards the row count; an exception yields false.
                DataModel
                    .get()
                    .database
                    .delete("qr_tb", "key_id=? ", arrayOf(template.mId.toString()))
                    .let { true }
            } catch (e: Exception) {
                false
            }
        } else {
            null
        }
        return deleted!!
    }
}
