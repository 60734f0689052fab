/*
 * Reports a failed theme apply by setting an unsuccessful UiResourceState on the view model's
 * resultLiveData.
 */
package com.soltetix.customize.business.theme

import state.UiResourceState
import com.soltetix.customize.data.model.theme.ThemeEntity

class ThemeErrorHandler(
    private val theme: ThemeEntity,
    private val viewModel: ThemeViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // This uses the same first argument and darkMode flag as the success state, so only the
        // success flag differs.
        val uiResource = UiResourceState(4, false, theme.darkMode)
        viewModel.resultLiveData.value = uiResource
    }
}
