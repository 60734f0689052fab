/*
 * Persists the in-memory order of the templates by writing each template's list index into the
 * reply_index column of its qr_tb row.
 */
package com.calvofen.sms.messenger.messages.template

import android.content.ContentValues
import com.android.messaging.datamodel.DataModel
import kotlin.jvm.internal.Lambda
import app.messages.support.MessagingHelper

internal class SaveTemplateOrderAction(
    private val model: QuickResponseViewModel,
) : Lambda<Boolean>(0),
    () -> Boolean {
    override fun invoke(): Boolean {
        // The list is taken from the latest templatesState value. When that state or its data is
        // null, the loop below has nothing to write.
        val templates = model.templatesState.value
            ?.data as List<QuickResponseEntity>?
            ?: ArrayList()

        // For example, a list [B, A] writes reply_index 0 to B's row and reply_index 1 to A's row.
        templates.forEachIndexed { index, template ->
            // Create the shared helper on first use
            if (MessagingHelper.instance == null) {
                MessagingHelper.instance = MessagingHelper(11)
            }
            if (MessagingHelper.instance != null) {
                // An update that throws is swallowed, so the remaining rows are still written.
                try {
                    DataModel
                        .get()
                        .database
                        .update(
                            "qr_tb",
                            ContentValues().apply {
                                put(
                                    "reply_index",
                                    index,
                                )
                            },
                            "key_id=?",
                            arrayOf(template.mId.toString()),
                        )
                } catch (e: Exception) {
                }
            }
        }
        // Returns true whether or not individual updates threw.
        return true
    }
}
