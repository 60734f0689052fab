/*
 * Sets the view model's colorList value to the current preview color and ignores its Unit
 * argument.
 */
package com.soltetix.customize.business.color

internal class PublishColorAction(
    private val parentModel: com.soltetix.customize.business.color.ColorViewModel
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        parentModel.colorList.value = parentModel.previewColor
    }
}
