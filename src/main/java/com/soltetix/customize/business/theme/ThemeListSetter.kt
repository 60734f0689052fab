/*
 * Result callback that publishes a loaded theme list by writing it to the view model's themeState
 * value.
 */
package com.soltetix.customize.business.theme

import com.soltetix.customize.data.model.theme.ThemeEntity

internal class ThemeListSetter(private val viewModel: ThemeViewModel) : (List<ThemeEntity>) -> Unit {
    
    override fun invoke(themes: List<ThemeEntity>) {
        viewModel.themeState.value = themes
    }
}
