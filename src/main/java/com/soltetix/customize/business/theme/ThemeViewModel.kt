package com.soltetix.customize.business.theme

import android.content.Context
import androidx.lifecycle.MutableLiveData
import state.UiResourceState
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.architecture.ext.launch
import com.soltetix.customize.data.model.theme.ThemeEntity

/**
 * ViewModel for [ThemeActivity] and [ThemePreviewActivity].
 *
 * Applies theme changes through `launch` with three handlers:
 *
 * 1. [ThemeInstallAction]          — applies the theme and reloads [app.customize.ThemeHolder].
 * 2. [ThemeModeApplyHandler]       — switches day/night mode and emits a success [UiResourceState].
 * 3. [ThemeErrorHandler]           — emits a failure [UiResourceState] on any exception.
 *
 * Observe [resultLiveData] for the final success/failure [UiResourceState].
 */
class ThemeViewModel : BaseViewModel() {

    val themeState = MutableLiveData<List<ThemeEntity>?>()

    val resultLiveData = MutableLiveData<UiResourceState>()

    /**
     * followSystemMode true makes ThemeModeApplyHandler switch to the system mode instead of the
     * theme's own day/night mode. Success and failure both end up in resultLiveData.
     */
    fun applyTheme(context: Context, theme: ThemeEntity, followSystemMode: Boolean) {
        launch(
            ThemeInstallAction(theme, context),
            ThemeModeApplyHandler(theme, followSystemMode, context, this),
            ThemeErrorHandler(theme, this)
        )
    }
}
