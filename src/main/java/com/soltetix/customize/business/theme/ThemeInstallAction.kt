/*
 * Applies the theme, then reloads ThemeHolder from the context, and always returns true. A failure
 * can surface only as a thrown exception.
 */
package com.soltetix.customize.business.theme

import android.content.Context
import app.customize.ThemeHolder
import util.CommonUtils
import com.soltetix.customize.data.model.theme.ThemeEntity

class ThemeInstallAction(
    private val theme: ThemeEntity,
    private val context: Context,
) : () -> Boolean {
    override fun invoke(): Boolean {
        CommonUtils.applyTheme(theme)
        ThemeHolder.loadTheme(context)
        return true
    }
}
