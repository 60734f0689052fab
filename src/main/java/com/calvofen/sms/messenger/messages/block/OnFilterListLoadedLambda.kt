/*
 * Caches a loaded filter list on the view model and publishes it through keywordsState.
 */
package com.calvofen.sms.messenger.messages.block

import state.UiResourceState

class OnFilterListLoadedLambda(
    private val model: BlockedKeywordsViewModel
) : Function1<List<BlockedFilter>, Unit> {
    override fun invoke(list: List<BlockedFilter>) {
        model.keywords = list
        model.keywordsState.value = UiResourceState(4, true, list)
    }
}
