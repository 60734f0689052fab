/*
 * Builds an entity from the view model's fields, memoizes it, stores it as JSON in preferences,
 * then reloads the fonts.
 */
package com.soltetix.customize.business.font

import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.font.FontEntity
import app.customize.ThemeHolder

internal class SaveFontAction(
    private val viewModel: FontViewModel
) : () -> Unit {

    override fun invoke() {
        val entity = FontEntity().apply {
            // toString on a null field stores the text "null" rather than an empty value.
            fontName = viewModel.fontName.toString()
            fontSize = viewModel.fontSize.toString()
            fontPath = viewModel.fontPath.toString()
        }
        FontTypefaces.currentEntity = entity
        PrefUtils.setString("pref_key_font", FontEntityJson.toJson(entity))
        ThemeHolder.loadFonts()
    }
}
