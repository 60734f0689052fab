/*
 * Publishes a loaded font entity, which may be null, to the view model's entity live data.
 */
package com.soltetix.customize.business.font

import com.soltetix.customize.data.model.font.FontEntity

internal class PostFontEntityAction(
    private val viewModel: FontViewModel
) : (FontEntity?) -> Unit {

    override fun invoke(entity: FontEntity?) {
        viewModel.entityLiveData.value = entity
    }
}
