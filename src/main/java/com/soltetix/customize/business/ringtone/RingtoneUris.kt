/*
 * Holds shared ringtone URIs: an empty one, the system default notification URI, and resource URIs
 * for this app.
 */
package com.soltetix.customize.business.ringtone

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

object RingtoneUris {
    val emptyUri: Uri = Uri.EMPTY
    val defaultNotificationUri: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
    
    fun buildResourceUri(context: Context, resId: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .path(resId.toString())
            .build()
    
    }
}
