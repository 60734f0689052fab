/*
 * Success handler for the save job that posts a font-changed event on the shared bus, then sets
 * the save result to true.
 */
package com.soltetix.customize.business.font

import app.prefs2.FontChangedEvent
import app.core.EventBus

internal class FontSavedHandler(
    private val viewModel: FontViewModel
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        EventBus.getDefault().post(FontChangedEvent())
        viewModel.saveResultLiveData.value = true
    }
}
