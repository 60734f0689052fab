package com.soltetix.customize.business.wallpaper

import media.AppLockProvider

/**
 * Handles the storage permission result for wallpaper picking on older Android versions.
 */
class StoragePermissionCallback(private val activity: WallpaperListActivity) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // Used below API 33. On denial nothing happens and the picker stays closed.
        if (granted) {
            AppLockProvider.openImagePicker(activity)
        }
    }
}
