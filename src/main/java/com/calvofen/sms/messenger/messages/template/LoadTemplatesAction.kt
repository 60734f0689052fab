/*
 * Inserts the default quick replies and then returns the quick replies queried through
 * MessagingHelper, creating the shared helper instance first if none exists.
 */
package com.calvofen.sms.messenger.messages.template

import android.content.Context
import kotlin.jvm.internal.Lambda
import app.messages.support.MessagingHelper

internal class LoadTemplatesAction(
    private val context: Context,
) : Lambda<List<QuickResponseEntity>>(0),
    () -> List<QuickResponseEntity> {
    override fun invoke(): List<QuickResponseEntity> {
        // Create the shared helper on first use
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(11)
        }
        if (MessagingHelper.instance != null) {
            // Seeding runs before the query, so the returned list is read after the defaults are
            // in the table.
            MessagingHelper.insertDefaultQuickReplies(context)
        }
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(11)
        }
        val entities = if (MessagingHelper.instance != null) {
            MessagingHelper.queryQuickReplies()
        } else {
            null
        }
        // The list comes straight from queryQuickReplies.
        return entities!!
    }
}
