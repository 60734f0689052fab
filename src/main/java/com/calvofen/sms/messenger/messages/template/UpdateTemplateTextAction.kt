/*
 * Writes a template's current replyText into the reply_text column of its qr_tb row, matched by
 * mId. Reports whether the update call finished without throwing.
 */
package com.calvofen.sms.messenger.messages.template

import android.content.ContentValues
import com.android.messaging.datamodel.DataModel
import kotlin.jvm.internal.Lambda
import app.messages.support.MessagingHelper

internal class UpdateTemplateTextAction(
    private val template: QuickResponseEntity,
) : Lambda<Boolean>(0),
    () -> Boolean {
    override fun invoke(): Boolean {
        // Create the shared helper on first use
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(11)
        }
        val updated = if (MessagingHelper.instance != null) {
            try {
                // Only reply_text is put, so the row's key_id and reply_index keep their values.
                val cv = ContentValues().apply {
                    put(
                        "reply_text",
                        template.replyText,
                    )
                }

                // The returned row count is dropped, so true means the call did not throw, even if
                // no row matched. An exception yields false.
                DataModel
                    .get()
                    .database
                    .update(
                        "qr_tb",
                        cv,
                        "key_id=?",
                        arrayOf(template.mId.toString()),
                    ).let { true }
            } catch (e: Exception) {
                false
            }
        } else {
            null
        }
        return updated!!
    }
}
