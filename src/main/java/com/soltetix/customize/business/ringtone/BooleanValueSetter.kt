/*
 * Callback that copies the given selection flag into the view model's selected state.
 */
package com.soltetix.customize.business.ringtone

class BooleanValueSetter(
    private val viewModel: RingtoneViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(selected: Boolean) {
        viewModel.selectedState.value = selected
    }
}
