/*
 * Loads the memoized or stored font entity into the view model, copies its name, size and path
 * into the editable fields, and returns it for posting.
 */
package com.soltetix.customize.business.font

import com.soltetix.customize.data.model.font.FontEntity

internal class LoadFontEntityAction(
    private val viewModel: FontViewModel
) : () -> FontEntity? {

    override fun invoke(): FontEntity? {
        viewModel.fontEntity = FontTypefaces.loadSavedEntity()
        viewModel.fontName = viewModel.fontEntity!!.fontName
        viewModel.fontSize = viewModel.fontEntity!!.fontSize
        viewModel.fontPath = viewModel.fontEntity!!.fontPath
        return viewModel.fontEntity
    }
}
