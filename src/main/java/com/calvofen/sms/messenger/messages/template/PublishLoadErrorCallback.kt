/*
 * On a template load failure, publishes a UiResourceState with a false flag and no data to
 * templatesState; the throwable is not read.
 */
package com.calvofen.sms.messenger.messages.template

import kotlin.jvm.internal.Lambda
import state.UiResourceState

internal class PublishLoadErrorCallback(
    private val model: QuickResponseViewModel,
) : Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.templatesState.value = UiResourceState(
            6,
            false,
            null,
        )
    }
}
