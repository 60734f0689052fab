/*
 * Success callback of the size screen's load: stores the loaded entity in fontSizeList for the
 * fragment's observer.
 */
package com.soltetix.customize.business.font.size

import com.soltetix.customize.data.model.font.FontEntity

class FontSizeValueSetter(private val viewModel: FontSizeViewModel) : (FontEntity) -> Unit {
    override fun invoke(fontEntity: FontEntity) {
        viewModel.fontSizeList.value = fontEntity
    }
}
