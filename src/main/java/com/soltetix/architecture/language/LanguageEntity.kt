/*
 * Describes one selectable language: a type code, its Locale, a string resource id used as the
 * display name, and a mutable selection flag. It is made Parcelable by hand, with writeToParcel
 * and Creator reading and writing the fields in the same order, and getTitle resolves the name
 * through the application's resources.
 */
package com.soltetix.architecture.language

import android.os.Parcel
import android.os.Parcelable
import com.soltetix.architecture.base.ContextUtils
import java.util.Locale

data class LanguageEntity(
    val type: Int,
    val locale: Locale,
    val name: Int,
    var select: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: int, Locale as a Serializable, int, then select
     * stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeSerializable(locale)
        out.writeInt(name)
        out.writeInt(if (select) 1 else 0)
    }

    fun getTitle(): String {
        return ContextUtils.app.resources.getString(name)
    }

    class Creator : Parcelable.Creator<LanguageEntity> {
        override fun createFromParcel(parcel: Parcel): LanguageEntity {
            return LanguageEntity(
                parcel.readInt(),
                parcel.readSerializable() as Locale,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanguageEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageEntity> = Creator()
    }
}
