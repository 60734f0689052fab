/*
 * Error callback that sets the view model's saveResult to true for any Throwable.
 */
package com.calvofen.sms.messenger.messages.block

class MarkDeleteFailedLambda(
    private val model: BlockedKeywordsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.saveResult.value = true
    }
}
