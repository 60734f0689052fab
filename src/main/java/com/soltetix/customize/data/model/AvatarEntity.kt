/*
 * Avatar or theme item; isSelected lives outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.soltetix.customize.data.model

data class AvatarEntity(
    var key: String,
    var name: String,
    var url: String,
    var type: Int = TYPE_AVATAR,
    var isVip: Boolean = false,
) {
    var isSelected: Boolean = false

    companion object {
        const val TYPE_AVATAR = 0
        const val TYPE_THEME = 1
    }
}
