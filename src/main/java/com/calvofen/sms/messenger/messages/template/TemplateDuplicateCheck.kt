/*
 * Inserts the template's text as a new quick reply through MessagingHelper.insertQuickReply and
 * returns the helper's Boolean result. The current list size is passed as the position.
 */
package com.calvofen.sms.messenger.messages.template

import kotlin.jvm.internal.Lambda
import app.messages.support.MessagingHelper

internal class TemplateDuplicateCheck(
    private val template: QuickResponseEntity,
    private val model: QuickResponseViewModel,
) : Lambda<Boolean>(0),
    () -> Boolean {
    override fun invoke(): Boolean {
        // Create the shared helper on first use
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(11)
        }
        val result = if (MessagingHelper.instance != null) {
            val text = template.replyText!!
            // The template's replyText must be non-null here. For example, with three loaded
            // templates, 3 is passed as the position, and with no loaded data, 0 is passed.
            val size = (model.templatesState.value?.data as List<*>?)?.size ?: 0
            MessagingHelper.insertQuickReply(size, text)
        } else {
            null
        }
        return result!!
    }
}
