package com.soltetix.customize.business.theme

import com.soltetix.customize.data.model.theme.ThemeEntity

/**
 * Applies [item] from [ThemeActivity] without following the system dark mode.
 */
class ThemeApplyAction(
    private val activity: ThemeActivity,
    private val item: ThemeEntity,
) : () -> Unit {
    override fun invoke() {
        // This always passes false, so the theme's darkMode alone picks day or night.
        activity.mViewModel.applyTheme(activity, item, false)
    }
}
