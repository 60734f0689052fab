/*
 * Failure handler that replaces the view model's entity with a default FontEntity and ignores the
 * throwable.
 */
package com.soltetix.customize.business.font

import com.soltetix.customize.data.model.font.FontEntity

internal class ResetFontEntityAction(
    private val viewModel: FontViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.fontEntity = FontEntity()
    }
}
