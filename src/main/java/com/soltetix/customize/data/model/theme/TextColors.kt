/*
 * Bundles eleven text colours, each an Android colour int, into one Parcelable value so they can
 * travel through a Parcel together. Serialization is a fixed sequence: writeToParcel writes the
 * fields in constructor order and Creator.createFromParcel reads them back in that same order into
 * the constructor, so adding, removing or reordering a field means changing both places. equals
 * and hashCode cover the same eleven fields, which keeps the hashes of equal objects equal.
 */
package com.soltetix.customize.data.model.theme

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are mutable; changing one after the object is placed in a HashSet or used as a HashMap
 * key changes its hash and strands it there.
 */
data class TextColors(var listTitleColor: Int,
                      var listSubtitleColor: Int,
                      var listTimeColor: Int,
                      var receiveBubbleTextColor: Int,
                      var sendBubbleTextColor: Int,
                      var messagesTimeColor: Int,
                      var inputTextColor: Int,
                      var unreadTextColor: Int,
                      var composeTextColor: Int,
                      var messagesLinkColor: Int,
                      var searchTextColor: Int) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, the only kind of content this flag marks.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and every other type before the cast below, so the cast
        // cannot fail.
        if (javaClass != other?.javaClass) return false

        other as TextColors

        if (listTitleColor != other.listTitleColor) return false
        if (listSubtitleColor != other.listSubtitleColor) return false
        if (listTimeColor != other.listTimeColor) return false
        if (receiveBubbleTextColor != other.receiveBubbleTextColor) return false
        if (sendBubbleTextColor != other.sendBubbleTextColor) return false
        if (messagesTimeColor != other.messagesTimeColor) return false
        if (inputTextColor != other.inputTextColor) return false
        if (unreadTextColor != other.unreadTextColor) return false
        if (composeTextColor != other.composeTextColor) return false
        if (messagesLinkColor != other.messagesLinkColor) return false
        if (searchTextColor != other.searchTextColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field, and Int overflow
        // wraps silently. For example, listTitleColor 1, listSubtitleColor 2 and the rest 0 give
        // 1*31+2 = 33 after two steps, and that 33 is then multiplied by 31 nine more times.
        var result = listTitleColor
        result = 31 * result + listSubtitleColor
        result = 31 * result + listTimeColor
        result = 31 * result + receiveBubbleTextColor
        result = 31 * result + sendBubbleTextColor
        result = 31 * result + messagesTimeColor
        result = 31 * result + inputTextColor
        result = 31 * result + unreadTextColor
        result = 31 * result + composeTextColor
        result = 31 * result + messagesLinkColor
        result = 31 * result + searchTextColor
        return result
    }

    override fun toString(): String {
        return "TextColors(listTitleColor=$listTitleColor, listSubtitleColor=$listSubtitleColor, listTimeColor=$listTimeColor, receiveBubbleTextColor=$receiveBubbleTextColor, sendBubbleTextColor=$sendBubbleTextColor, messagesTimeColor=$messagesTimeColor, inputTextColor=$inputTextColor, unreadTextColor=$unreadTextColor, composeTextColor=$composeTextColor, messagesLinkColor=$messagesLinkColor, searchTextColor=$searchTextColor)"
    }

    /**
     * flags is unused; the eleven ints go out one after another, with nothing marking which field
     * each belongs to.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(listTitleColor)
        out.writeInt(listSubtitleColor)
        out.writeInt(listTimeColor)
        out.writeInt(receiveBubbleTextColor)
        out.writeInt(sendBubbleTextColor)
        out.writeInt(messagesTimeColor)
        out.writeInt(inputTextColor)
        out.writeInt(unreadTextColor)
        out.writeInt(composeTextColor)
        out.writeInt(messagesLinkColor)
        out.writeInt(searchTextColor)
    }

    class Creator : Parcelable.Creator<TextColors> {
        override fun createFromParcel(parcel: Parcel): TextColors {
            // Each readInt takes the next int from the parcel, so argument position, not name,
            // decides which field it fills; this order matches writeToParcel exactly.
            return TextColors(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<TextColors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextColors> = Creator()
    }
}
