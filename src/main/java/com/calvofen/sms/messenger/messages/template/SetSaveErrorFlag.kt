/*
 * On a failed template save, sets the view model's operationState to true and ignores the
 * throwable.
 */
package com.calvofen.sms.messenger.messages.template

import kotlin.jvm.internal.Lambda

internal class SetSaveErrorFlag(
    private val model: QuickResponseViewModel,
) : Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.operationState.value = true
    }
}
