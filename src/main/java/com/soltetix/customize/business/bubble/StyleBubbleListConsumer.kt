/*
 * Takes a loaded list of bubble entities and hands it to the fragment's bubble adapter through
 * setList.
 */
package com.soltetix.customize.business.bubble

import com.soltetix.customize.data.model.bubble.BubbleEntity

class StyleBubbleListConsumer(
    private val fragment: StyleBubbleFragment,
) : (ArrayList<BubbleEntity>) -> Unit {
    override fun invoke(list: ArrayList<BubbleEntity>) {
        fragment.bubbleAdapter.setList(list)
    }
}
