/*
 * Holds one ringtone's URI, title and flags as a Parcelable data class.
 */
package com.soltetix.customize.data.model.ringtone

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RingtoneEntity(
    val uri: Uri,
    val title: String,
    val type: Int = 0,
    val id: Long? = null,
    val isValid: Boolean = true,
    var isSelect: Boolean = false,
    var isVip: Boolean = false,
) : Parcelable {
    /**
     * Skipped when parcelling, so after unparcelling this resets to true and hasUnlock resets to
     * false.
     */
    @IgnoredOnParcel
    var hasPermissions = true

    @IgnoredOnParcel
    var hasUnlock = false
}
