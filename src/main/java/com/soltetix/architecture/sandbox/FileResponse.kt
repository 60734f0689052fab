/*
 * Holds a media item's Uri and File plus optional metadata; unread fields keep NOT_SUPPORT, -2.
 */
package com.soltetix.architecture.sandbox

import android.net.Uri
import java.io.File

data class FileResponse(
        var uri: Uri,
        var file: File,
        var addDate: Long = NOT_SUPPORT,
        var duration: Long = NOT_SUPPORT,
        var width: Int = NOT_SUPPORT.toInt(),
        var height: Int = NOT_SUPPORT.toInt()
) {
    companion object {
        const val NOT_SUPPORT = -2L
    }
}
