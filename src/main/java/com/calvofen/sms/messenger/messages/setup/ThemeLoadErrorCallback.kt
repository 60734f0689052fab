/*
 * On a theme load error, sets the view model's save result to a UiResourceState built from 4,
 * false and the theme's darkMode flag.
 */
package com.calvofen.sms.messenger.messages.setup

import com.soltetix.customize.data.model.theme.ThemeEntity
import state.UiResourceState

class ThemeLoadErrorCallback(private val theme: ThemeEntity, private val viewModel: ThemeSetupViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.saveResultLiveData.value = UiResourceState(4, false, theme.darkMode)
    }
}
