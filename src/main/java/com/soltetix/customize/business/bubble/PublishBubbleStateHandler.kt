/*
 * Callback that assigns the view model's currentBubble, which may be null, as styleEvent's value.
 */
package com.soltetix.customize.business.bubble

class PublishBubbleStateHandler(private val viewModel: BubbleViewModel) :
    (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        viewModel.styleEvent.value = viewModel.currentBubble
    }

}
