/*
 * Reacts to the result of applying a wallpaper. The progress bar is hidden either way. On success
 * it hides the save button, posts a BooleanFlag on the EventBus, and then finishes or saves the
 * wallpaper type. On failure it shows the save button again with a short failure toast.
 */
package com.soltetix.customize.business.wallpaper

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.soltetix.architecture.base.ContextUtils
import app.prefs2.BooleanFlag
import resources.R
import app.wallpaper.WallpaperSaveType

/**
 * Handles the result of wallpaper application.
 */
class ApplyResultHandler(private val activity: WallpaperActivity) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        activity.mViewBind.layoutProgressBar.progressBar.visibility = View.GONE
        if (success) {
            activity.setSaveButtonVisible(false)

            // The flag is true only for a non-empty conversation id with TYPE_CHAT; a null or
            // empty id posts false.
            if (!TextUtils.isEmpty(activity.conversationId) && activity.mViewModel.wallpaperType == WallpaperSaveType.TYPE_CHAT) {
                org.greenrobot.eventbus.EventBus.getDefault().post(BooleanFlag(true))
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(BooleanFlag(false))
            }

            if (activity.isHomeScreen) {
                activity.finish()
            } else {
                activity.saveWallpaperType()
            }
        } else {
            activity.setSaveButtonVisible(true)
            Toast.makeText(ContextUtils.app, R.string.common_text_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
