package com.soltetix.customize.business.wallpaper

import media.AppLockProvider

/**
 * Handles the Android 13 media image permission result for wallpaper picking.
 */
class MediaPermissionApi33Callback(private val activity: WallpaperListActivity) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // A denied result is ignored. The picker opens only after the grant.
        if (granted) {
            AppLockProvider.openImagePicker(activity)
        }
    }
}
