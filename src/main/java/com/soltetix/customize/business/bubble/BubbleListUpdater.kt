/*
 * Callback that assigns a delivered list of bubble entities directly as the view model's
 * bubbleList value, replacing the previous one.
 */
package com.soltetix.customize.business.bubble

import com.soltetix.customize.data.model.bubble.BubbleEntity

class BubbleListUpdater(private val viewModel: BubbleListViewModel) :
    (ArrayList<BubbleEntity>) -> Unit {

    override operator fun invoke(it: ArrayList<BubbleEntity>) {
        viewModel.bubbleList.value = it
    }
}
