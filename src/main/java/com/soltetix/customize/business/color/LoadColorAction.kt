/*
 * Fills the view model's selected and preview colors. It first decodes the JSON saved under
 * pref_key_color, and if that yields an entity, the preview becomes a copy of it. Otherwise it
 * builds a default entity from the current theme's stuff and text colors plus a few fixed values.
 * That entity becomes the selected color, and a copy of it becomes the preview.
 */
package com.soltetix.customize.business.color

import android.graphics.Color

internal class LoadColorAction(
    private val parentModel: com.soltetix.customize.business.color.ColorViewModel
) : () -> Unit {
    override fun invoke() {
        val s = com.soltetix.architecture.util.PrefUtils.getString("pref_key_color")
        parentModel.selectedColor = com.soltetix.customize.data.model.color.ColorEntity.jsonToModel(s)
        val selectedColor = parentModel.selectedColor
        if (selectedColor != null) {
            parentModel.previewColor = selectedColor.copy()
        } else {
            val currentTheme = com.soltetix.customize.business.theme.ThemeCatalog.currentTheme()
            val colorEntity = com.soltetix.customize.data.model.color.ColorEntity(
                currentTheme.stuffColors.themeColor,
                currentTheme.stuffColors.toolbarColor,
                Color.parseColor("#f0f0f0"),
                Color.parseColor("#999999"),
                currentTheme.stuffColors.avatarForeColor,
                currentTheme.textColors.listTitleColor,
                currentTheme.textColors.listSubtitleColor,
                currentTheme.textColors.listTimeColor,
                Color.parseColor("#ff0000"),
                android.graphics.Color.WHITE,
                currentTheme.stuffColors.composeBgColor,
                android.graphics.Color.WHITE,
                currentTheme.stuffColors.toolbarColor,
                currentTheme.stuffColors.attachForeColor,
                currentTheme.stuffColors.themeColor,
                currentTheme.textColors.messagesTimeColor,
                currentTheme.stuffColors.inputBgColor,
                currentTheme.textColors.inputTextColor
            )
            parentModel.selectedColor = colorEntity
            // Preview gets a copy, so assigning its fields leaves the selected color unchanged
            // until a save.
            parentModel.previewColor = colorEntity.copy()
        }
    }
}
