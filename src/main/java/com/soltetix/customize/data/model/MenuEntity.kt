/*
 * Menu entry pairing an icon and a title, both Int values, with one of the ten TYPE codes below.
 */
package com.soltetix.customize.data.model

data class MenuEntity(
    var icon: Int,
    var title: Int,
    val type: Int,
) {
    /**
     * These codes are mutable vars.
     */
    companion object {
        var TYPE_THEME = 0
        var TYPE_WALLPAPER = 1
        var TYPE_BUBBLE = 2
        var TYPE_AVATAR = 3
        var TYPE_FONT = 4
        var TYPE_EFFECT = 5
        var TYPE_EMOJI = 6
        var TYPE_STICKER = 7
        var TYPE_RINGTONE = 8
        var TYPE_COLOR = 9
    }
}
