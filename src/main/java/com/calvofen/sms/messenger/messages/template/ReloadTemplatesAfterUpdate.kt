/*
 * After a text update completes, asks the view model to reload templates, whatever the reported
 * result.
 */
package com.calvofen.sms.messenger.messages.template

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ReloadTemplatesAfterUpdate(
    private val model: QuickResponseViewModel,
    private val context: Context,
) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        model.loadTemplates(context)
    }
}
