/*
 * Persists the preview color. With no preview, it returns null and writes nothing. Otherwise it
 * stores the JSON under pref_key_color when encoding succeeds, resets the bubble time color
 * preference, reloads the theme colors and returns Unit.
 */
package com.soltetix.customize.business.color

import android.text.TextUtils

internal class SaveColorAction(
    private val parentModel: com.soltetix.customize.business.color.ColorViewModel
) : () -> Unit? {
    override fun invoke(): Unit? {
        val model = parentModel.previewColor
        if (model == null) {
            return null
        }
        val json = com.soltetix.customize.data.model.color.ColorEntity.modelToJson(model)
        if (json != null) {
            com.soltetix.architecture.util.PrefUtils.setString("pref_key_color", json)
        }
        if (TextUtils.isEmpty("")) {
            com.soltetix.architecture.util.PrefUtils.setString("pref_key_bubble_time_color", "")
        } else {
            com.soltetix.architecture.util.PrefUtils.setString("pref_key_bubble_time_color_", "")
        }
        app.customize.ThemeHolder.loadColors()
        return Unit
    }
}
