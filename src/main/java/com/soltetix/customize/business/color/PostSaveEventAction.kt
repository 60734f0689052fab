/*
 * Runs after a save: it posts a ColorChangedEvent on the default event bus, then sets colorSaved
 * to true on the view model.
 */
package com.soltetix.customize.business.color

internal class PostSaveEventAction(
    private val parentModel: com.soltetix.customize.business.color.ColorViewModel
) : (Unit?) -> Unit {
    override fun invoke(it: Unit?) {
        app.core.EventBus.getDefault().post(app.prefs2.ColorChangedEvent())
        parentModel.colorSaved.value = true
    }
}
