/*
 * When loading the list fails, publishes a UiResourceState with the flag false and no data.
 */
package com.calvofen.sms.messenger.messages.block

import state.UiResourceState

class OnListLoadFailedLambda(
    private val model: BlockedKeywordsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.keywordsState.value = UiResourceState(6, false, null)
    }
}
