package com.soltetix.customize.business.wallpaper

import media.AppLockProvider

/**
 * Handles the Android 14+ media visual permission result for wallpaper picking.
 */
class MediaPermissionApi34Callback(private val activity: WallpaperListActivity) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // Nothing happens on denial. The picker opens only when the permission is granted.
        if (granted) {
            AppLockProvider.openImagePicker(activity)
        }
    }
}
