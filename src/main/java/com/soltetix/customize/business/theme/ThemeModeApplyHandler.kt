package com.soltetix.customize.business.theme

import android.content.Context
import state.UiResourceState
import com.soltetix.architecture.util.DarkModeUtils
import com.soltetix.customize.data.model.theme.ThemeEntity

/**
 * Switches the night mode to follow the system or the theme's own mode,
 * then reports success to [ThemeViewModel.resultLiveData].
 */
class ThemeModeApplyHandler(
    private val theme: ThemeEntity,
    private val followSystemMode: Boolean,
    private val context: Context,
    private val viewModel: ThemeViewModel,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // success is always true here. darkMode is the theme's value even when the system mode is
        // followed.
        val uiResource = UiResourceState(4, true, theme.darkMode)
        // followSystemMode takes precedence over theme.darkMode.
        if (followSystemMode) {
            DarkModeUtils.applySystemMode(context)
        } else if (theme.darkMode) {
            DarkModeUtils.applyNightMode(context)
        } else {
            DarkModeUtils.applyDayMode(context)
        }
        viewModel.resultLiveData.value = uiResource
    }
}
