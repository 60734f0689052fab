/*
 * Applies the previewed theme, passing the follow-system switch's state at click time, so night
 * mode follows the system only when the switch is on.
 */
package com.soltetix.customize.business.theme

import com.soltetix.customize.data.model.theme.ThemeEntity

class ThemePreviewApplyAction(
    private val activity: ThemePreviewActivity,
    private val themeEntity: ThemeEntity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.applyTheme(activity, themeEntity,
            activity.mViewBind.switchMode.isChecked)
    }
}
