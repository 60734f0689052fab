/*
 * Holds the colours, images and theme backgrounds used to draw incoming and outgoing chat bubbles,
 * along with selection, unlock and VIP flags. Each full constructor fills one group of drawing
 * fields and builds key from a fixed prefix plus id. equals and hashCode cover the identity and
 * drawing fields but not the three flags. The type constants drive isSolid and isCustomTheme.
 */
package com.soltetix.customize.data.model.bubble

import android.text.TextUtils
import java.io.Serializable

class BubbleEntity : Serializable {
    var id = 0
    /**
     * Defaults to TYPE_SOLID, so entities from the no-arg constructor report isSolid as true.
     */
    var type = TYPE_SOLID
    /**
     * Stays null from the first two constructors, which keeps isValid false until it is set.
     */
    var key: String? = null
    var incomingBgImage = 0
    var incomingBgColor = 0
    var incomingTextColor = 0
    var outgoingBgImage = 0
    var outgoingBgColor = 0
    var outgoingTextColor = 0
    var isSelected = false
    var hasUnlock = false
    var isVip = false
    /**
     * Theme backgrounds as strings; only the String-image constructor fills them, and they stay
     * empty otherwise.
     */
    var incomingThemeBg = ""
    var outgoingThemeBg = ""

    constructor() {
    }

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Copies id, type, key and the Int image and colour fields; isSelected, hasUnlock, isVip and
     * both theme background strings keep their defaults.
     */
    constructor(bubbleEntity: BubbleEntity) {
        this.id = bubbleEntity.id
        this.type = bubbleEntity.type
        this.key = bubbleEntity.key
        this.incomingBgImage = bubbleEntity.incomingBgImage
        this.incomingBgColor = bubbleEntity.incomingBgColor
        this.incomingTextColor = bubbleEntity.incomingTextColor

        this.outgoingBgImage = bubbleEntity.outgoingBgImage
        this.outgoingBgColor = bubbleEntity.outgoingBgColor
        this.outgoingTextColor = bubbleEntity.outgoingTextColor
    }

    /**
     * Key is "solid_" plus id whatever type is passed, e.g. id 3 gives "solid_3".
     */
    constructor(
        id: Int,
        type: Int,
        incomingBgImage: Int,
        incomingBgColor: Int,
        incomingTextColor: Int,
        outgoingBgImage: Int,
        outgoingBgColor: Int,
        outgoingTextColor: Int,
        isVip: Boolean
    ) {
        this.id = id
        this.type = type
        this.key = "solid_" + id
        this.incomingBgImage = incomingBgImage
        this.incomingBgColor = incomingBgColor
        this.incomingTextColor = incomingTextColor

        this.outgoingBgImage = outgoingBgImage
        this.outgoingBgColor = outgoingBgColor
        this.outgoingTextColor = outgoingTextColor
        this.isVip = isVip
    }

    /**
     * Takes both images before the text colours and leaves both background colours at 0; key
     * becomes "custom_" plus id.
     */
    constructor(
        id: Int,
        type: Int,
        incomingBgImage: Int,
        outgoingBgImage: Int,
        incomingTextColor: Int,
        outgoingTextColor: Int,
        isVip: Boolean
    ) {
        this.id = id
        this.type = type
        this.key = "custom_" + id
        this.incomingBgImage = incomingBgImage
        this.outgoingBgImage = outgoingBgImage
        this.incomingTextColor = incomingTextColor
        this.outgoingTextColor = outgoingTextColor
        this.isVip = isVip
    }

    /**
     * This String overload stores the images in the theme background fields, not the Int image
     * fields; key becomes "theme_" plus id.
     */
    constructor(
        id: Int,
        type: Int,
        incomingBgImage: String,
        outgoingBgImage: String,
        incomingTextColor: Int,
        outgoingTextColor: Int,
        isVip: Boolean
    ) {
        this.id = id
        this.type = type
        this.key = "theme_" + id
        this.incomingThemeBg = incomingBgImage
        this.outgoingThemeBg = outgoingBgImage
        this.incomingTextColor = incomingTextColor
        this.outgoingTextColor = outgoingTextColor
        this.isVip = isVip
    }

    /**
     * Compares identity and every drawing field but not isSelected, hasUnlock or isVip, so
     * toggling selection keeps two entities equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires the exact class, so a subclass instance never compares equal.
        if (other?.javaClass != BubbleEntity::class.java)
            return false
        val that = other as BubbleEntity
        if (this.id != that.id)
            return false
        if (this.key != that.key)
            return false
        if (this.type != that.type)
            return false
        if (this.incomingBgImage != that.incomingBgImage)
            return false
        if (this.incomingThemeBg != that.incomingThemeBg)
            return false
        if (this.incomingBgColor != that.incomingBgColor)
            return false
        if (this.incomingTextColor != that.incomingTextColor)
            return false
        if (this.outgoingBgImage != that.outgoingBgImage)
            return false
        if (this.outgoingThemeBg != that.outgoingThemeBg)
            return false
        if (this.outgoingBgColor != that.outgoingBgColor)
            return false
        return this.outgoingTextColor == that.outgoingTextColor
    }

    /**
     * Hashes the same fields that equals checks, so equal entities always produce equal hashes; a
     * null key contributes 0.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + this.type
        result = 31 * result + this.incomingBgImage
        result = 31 * result + this.incomingThemeBg.hashCode()
        result = 31 * result + this.incomingBgColor
        result = 31 * result + this.incomingTextColor
        result = 31 * result + this.outgoingBgImage
        result = 31 * result + this.outgoingThemeBg.hashCode()
        result = 31 * result + this.outgoingBgColor
        result = 31 * result + this.outgoingTextColor
        return result
    }

    /**
     * False when key is null or empty, as after the no-arg or type-only constructor.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(key)
    }

    fun isSolid(): Boolean {
        return type == TYPE_SOLID
    }

    /**
     * True only for TYPE_THEME (2); TYPE_CUSTOM (1) entities return false.
     */
    fun isCustomTheme(): Boolean {
        return type == TYPE_THEME
    }

    companion object {
        const val TYPE_SOLID = 0
        const val TYPE_CUSTOM = 1
        const val TYPE_THEME = 2
        const val TYPE_TITLE = 3
    }
}
