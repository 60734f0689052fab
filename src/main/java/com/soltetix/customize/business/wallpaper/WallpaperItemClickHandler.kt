/*
 * Handles a tap on a wallpaper list entry by position. The add-local entry asks VIP users for the
 * image permission that fits the Android version, and each grant opens the image picker; other
 * users go to the purchase screen. A loadable entry becomes the selection and its file is loaded
 * into the view model. Entries that are neither do nothing.
 */
package com.soltetix.customize.business.wallpaper

import android.os.Build
import com.soltetix.architecture.ext.launch
import com.soltetix.customize.data.model.wallpaper.WallpaperListModel
import com.soltetix.customize.iap.VipManager
import app.messages.support.MessagingHelper

/**
 * Handles a click on a wallpaper item in the list, including permission checks for add-local items.
 */
class WallpaperItemClickHandler(
    private val listWallpaper: List<WallpaperListModel>,
    private val activity: WallpaperListActivity
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        if (listWallpaper[position].addLocal) {
            if (VipManager.isVip()) {
                val sdkInt = Build.VERSION.SDK_INT
                // API 34 and above asks for READ_MEDIA_IMAGES plus partial visual access, 33 only
                // READ_MEDIA_IMAGES, and older versions READ_EXTERNAL_STORAGE.
                if (sdkInt >= 34) {
                    activity.requestPermission(
                        MediaPermissionApi34Callback(activity),
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    )
                } else if (sdkInt >= 33) {
                    activity.requestPermission(MediaPermissionApi33Callback(activity), "android.permission.READ_MEDIA_IMAGES")
                } else {
                    activity.requestPermission(StoragePermissionCallback(activity), "android.permission.READ_EXTERNAL_STORAGE")
                }
            } else {
                MessagingHelper.openPurchaseScreen(activity, true)
            }
        } else if (listWallpaper[position].isLoad) {
            for (i in listWallpaper) {
                // Matching is by name, so every entry sharing the tapped name is marked selected
                // and starts its own load, and all others are cleared; each entry is redrawn
                // through notifyItemChanged.
                if (i.name == listWallpaper[position].name) {
                    i.isSelected = true
                    activity.adapter?.notifyItemChanged(listWallpaper.indexOf(i))
                    val viewModel = activity.mViewModel
                    viewModel.launch(
                        LoadWallpaperFileFromUrl(activity, i.photoUrl),
                        WallpaperFileSetter(viewModel),
                        WallpaperFileErrorIgnorer
                    )
                } else {
                    i.isSelected = false
                    activity.adapter?.notifyItemChanged(listWallpaper.indexOf(i))
                }
            }
        }
    }
}
