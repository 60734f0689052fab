/*
 * Holds one theme's settings as a data class that can be written to and rebuilt from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order, with the two
 * nested color objects read and written in place between the strings and the trailing ints.
 */
package com.soltetix.customize.data.model.theme

import android.os.Parcel
import android.os.Parcelable

data class ThemeEntity(
    var id: Int,
    var key: String,
    var darkMode: Boolean,
    var lightStatusBar: Boolean,
    var font: String,
    var wallpaper: String,
    var avatar: String,
    var receiveBubble: String,
    var sendBubble: String,
    var compose: String = "",
    var textColors: TextColors,
    var stuffColors: StuffColors,
    var name: Int,
    var type: Int,
    var priority: Int,
    var isGuide: Boolean = false,
    ) : Parcelable {

    /**
     * Declared outside the constructor, so it is not parceled and comes back false after a round
     * trip, and it is left out of equals and hashCode.
     */
    var hasUnlock = false

    fun isVipTheme(): Boolean {
        // Only a type of exactly 1 counts as VIP; any other value gives false.
        return type == 1
    }

    companion object CREATOR : Parcelable.Creator<ThemeEntity> {
        override fun createFromParcel(parcel: Parcel): ThemeEntity {
            return ThemeEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TextColors.CREATOR.createFromParcel(parcel),
                StuffColors.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ThemeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(key)
            // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
            writeInt(if (darkMode) 1 else 0)
            writeInt(if (lightStatusBar) 1 else 0)
            writeString(font)
            writeString(wallpaper)
            writeString(avatar)
            writeString(receiveBubble)
            writeString(sendBubble)
            writeString(compose)
            textColors.writeToParcel(out, flags)
            stuffColors.writeToParcel(out, flags)
            writeInt(name)
            writeInt(type)
            writeInt(priority)
            writeInt(if (isGuide) 1 else 0)
        }
    }
}
