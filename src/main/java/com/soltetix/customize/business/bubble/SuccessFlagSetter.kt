/*
 * Callback that ignores its Unit input and sets the view model's saveEvent value to true.
 */
package com.soltetix.customize.business.bubble

class SuccessFlagSetter(private val viewModel: BubbleViewModel) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        viewModel.saveEvent.value = true
    }

}
