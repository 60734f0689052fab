/*
 * Holds a theme's colour set as ints, with the input background as an IntArray, and carries it
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must walk
 * the fields in the same order, because a Parcel stores values without names. equals, hashCode and
 * toString are written out by hand so that inputBgColor is compared, hashed and printed by its
 * contents rather than by array reference.
 */
package com.soltetix.customize.data.model.theme

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are var, so an instance used as a hash key must not change while stored, or its
 * hashCode will no longer match the bucket it sits in.
 */
data class StuffColors(var themeColor: Int,
                       var toolbarColor: Int,
                       var avatarForeColor: Int,
                       var composeBgColor: Int,
                       var attachForeColor: Int,
                       var inputBgColor: IntArray,
                       var sendBgColor: Int,
                       var searchBgColor: Int,
                       var unreadBgColor: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StuffColors

        if (themeColor != other.themeColor) return false
        if (toolbarColor != other.toolbarColor) return false
        if (avatarForeColor != other.avatarForeColor) return false
        if (composeBgColor != other.composeBgColor) return false
        if (unreadBgColor != other.unreadBgColor) return false
        if (attachForeColor != other.attachForeColor) return false
        // contentEquals compares element by element, so two separate arrays holding {1, 2} count
        // as equal, whereas != on arrays would compare references and fail.
        if (!inputBgColor.contentEquals(other.inputBgColor)) return false
        if (sendBgColor != other.sendBgColor) return false
        if (searchBgColor != other.searchBgColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = themeColor
        result = 31 * result + toolbarColor
        result = 31 * result + avatarForeColor
        result = 31 * result + composeBgColor
        result = 31 * result + unreadBgColor
        result = 31 * result + attachForeColor
        result = 31 * result + inputBgColor.contentHashCode()
        result = 31 * result + sendBgColor
        result = 31 * result + searchBgColor
        return result
    }

    override fun toString(): String {
        return "StuffColors(themeColor=$themeColor, toolbarColor=$toolbarColor, avatarForeColor=$avatarForeColor, composeBgColor=$composeBgColor, attachForeColor=$attachForeColor, inputBgColor=${inputBgColor.contentToString()}, sendBgColor=$sendBgColor, searchBgColor=$searchBgColor, unreadBgColor=$unreadBgColor)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(themeColor)
        out.writeInt(toolbarColor)
        out.writeInt(avatarForeColor)
        out.writeInt(composeBgColor)
        out.writeInt(attachForeColor)
        // writeIntArray also records the array length, which createIntArray reads back to size the
        // new array.
        out.writeIntArray(inputBgColor)
        out.writeInt(sendBgColor)
        out.writeInt(searchBgColor)
        out.writeInt(unreadBgColor)

    }

    class Creator : Parcelable.Creator<StuffColors> {
        override fun createFromParcel(parcel: Parcel): StuffColors {
            // Arguments are read in writeToParcel's order: five ints, then the array, then three
            // ints; position alone decides which field each value fills.
            return StuffColors(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createIntArray(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<StuffColors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffColors> = Creator()
    }
}
