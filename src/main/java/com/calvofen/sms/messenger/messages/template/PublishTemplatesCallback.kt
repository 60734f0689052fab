/*
 * Publishes a loaded template list to the view model's templatesState as a UiResourceState
 * carrying the list with a true flag.
 */
package com.calvofen.sms.messenger.messages.template

import kotlin.jvm.internal.Lambda
import state.UiResourceState

internal class PublishTemplatesCallback(
    private val model: QuickResponseViewModel,
) : Lambda<Unit>(1),
    (List<QuickResponseEntity>) -> Unit {
    override fun invoke(templates: List<QuickResponseEntity>) {
        model.templatesState.value = UiResourceState(4, true, templates)
    }
}
