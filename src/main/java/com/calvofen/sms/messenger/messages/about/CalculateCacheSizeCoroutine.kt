/*
 * Sums the internal cache folder and, when external storage is mounted, the external cache folder.
 * It then formats the byte total with a binary unit and shows it on the about screen, switching to
 * the main dispatcher only to set the text.
 */
package com.calvofen.sms.messenger.messages.about

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.CommonUtils
import java.math.BigDecimal

suspend fun calculateCacheSize(context: AboutActivity) {
    var totalSize = 0L
    val filesDir = context.cacheDir
    totalSize += CommonUtils.folderSize(filesDir)
    if (java.lang.String.valueOf(Environment.MEDIA_MOUNTED).equals(Environment.getExternalStorageState())) {
        val externalFilesDir = context.externalCacheDir
        totalSize += CommonUtils.folderSize(externalFilesDir!!)
    }
    val totalSizeKB = totalSize.toDouble() / 1024.0

    // Each branch divides by 1024 until the value is below 1024, then rounds half up to two
    // decimals. For example, 1536 bytes is 1.5 KB and shows "1.50KB", and 3145728 bytes is 3072 KB
    // and shows "3.00MB". Below 1 KB the raw count prints as a double, such as "512.0Byte".
    val totalSizeText = when {
        // If less than 1 KB => Byte
        totalSizeKB < 1 -> "${totalSize.toDouble()}Byte"
        // Less than 1 MB => KB
        totalSizeKB / 1024.0 < 1 -> {
            BigDecimal(totalSizeKB.toString()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "KB"
        }
        // Less than 1 GB => MB
        totalSizeKB / 1024.0 / 1024.0 < 1 -> {
            val totalSizeMB = totalSizeKB / 1024.0
            BigDecimal(totalSizeMB.toString()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "MB"
        }
        // Less than 1 TB => GB
        totalSizeKB / 1024.0 / 1024.0 / 1024.0 < 1 -> {
            val totalSizeGB = totalSizeKB / 1024.0 / 1024.0
            BigDecimal(totalSizeGB.toString()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "GB"
        }
        // Otherwise => TB
        else -> {
            val totalSizeTB = totalSizeKB / 1024.0 / 1024.0 / 1024.0
            BigDecimal(totalSizeTB).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "TB"
        }
    }

    withContext(Dispatchers.Main) {
        context.showCacheSize(totalSizeText)
    }
}
