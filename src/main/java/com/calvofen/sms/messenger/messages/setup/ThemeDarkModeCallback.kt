/*
 * On completion, switches the app to night or day mode to match the theme's darkMode flag. It then
 * sets the view model's save result to a UiResourceState built from 4, true and that flag.
 */
package com.calvofen.sms.messenger.messages.setup

import android.content.Context
import com.soltetix.architecture.util.DarkModeUtils
import com.soltetix.customize.data.model.theme.ThemeEntity
import state.UiResourceState

class ThemeDarkModeCallback(private val theme: ThemeEntity, private val context: Context, private val viewModel: ThemeSetupViewModel) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        val state = UiResourceState(4, true, theme.darkMode)
        if (theme.darkMode) {
            DarkModeUtils.applyNightMode(context)
        } else {
            DarkModeUtils.applyDayMode(context)
        }
        viewModel.saveResultLiveData.value = state
    }
}
