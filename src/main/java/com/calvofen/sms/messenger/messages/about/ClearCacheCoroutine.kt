/*
 * Deletes the internal cache folder and, if external storage is mounted, the external one. It then
 * starts a fresh size count from the main thread.
 */
package com.calvofen.sms.messenger.messages.about

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.CommonUtils

suspend fun clearCache(context: AboutActivity) {
    CommonUtils.deleteRecursively(context.cacheDir)
    if (java.lang.String.valueOf(Environment.MEDIA_MOUNTED) == Environment.getExternalStorageState()) {
        CommonUtils.deleteRecursively(context.externalCacheDir)
    }
    withContext(Dispatchers.Main) { context.refreshCacheSize() }
}
