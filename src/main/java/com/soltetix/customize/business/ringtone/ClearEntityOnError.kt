/*
 * Error callback that resets the view model's playing state to null and ignores the throwable.
 */
package com.soltetix.customize.business.ringtone

class ClearEntityOnError(
    private val viewModel: RingtoneViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.playingState.value = null
    }
}
