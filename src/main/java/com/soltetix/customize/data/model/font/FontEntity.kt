/*
 * Describes one selectable font as a mutable data class with a name, a size token, a file path and
 * VIP/local flags, defaulting to the companion constants.
 */
package com.soltetix.customize.data.model.font

data class FontEntity(
    var fontName: String = FONT_NAME_DEFAULT,
    var fontSize: String = FONT_SIZE_DEFAULT,
    var fontPath: String = "",
    var isVip: Boolean = false,
    var isLocal: Boolean = false,
) {
    /**
     * Declared in the body, so unlock and selection state stay out of equals, hashCode, copy and
     * toString.
     */
    var hasUnlock = false
    var isSelect = false

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FontSize

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FontWeight

    companion object {
        const val FONT_NAME_DEFAULT = "default"
        const val FONT_NAME_SYSTEM = "system"
        const val FONT_NAME_LOCAL = "local"
        const val FONT_TYPE_SMALL = "small"
        const val FONT_TYPE_NORMAL = "normal"
        /**
         * Aliases the normal token, so a default FontEntity has size "normal".
         */
        const val FONT_SIZE_DEFAULT = FONT_TYPE_NORMAL
        const val FONT_TYPE_LARGE = "large"
        const val FONT_TYPE_EXLARGE = "extra_large"
        const val FONT_WEIGHT_REGULAR = "Regular"
        const val FONT_WEIGHT_MEDIUM = "Medium"
        const val FONT_WEIGHT_BOLD = "SemiBold"
    }
}
