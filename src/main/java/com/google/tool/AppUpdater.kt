/*
 * Builds a Play in-app update manager from the context on first use and starts update flows on it
 * through a companion helper that takes the updater as an argument.
 */
package com.google.tool

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppUpdater(context: Context) {

  val appUpdateManager by lazy {
    AppUpdateManagerFactory.create(context)
  }

  companion object {
    /**
     * Request code under which the update flow's result comes back to the activity.
     */
    private const val APP_UPDATE_REQUEST_CODE = 500

    fun startUpdate(
      appUpdater: AppUpdater,
      activity: Activity,
      info: AppUpdateInfo,
      updateType: Int
    ) {
      appUpdater.appUpdateManager.startUpdateFlowForResult(
        info,
        updateType,
        activity,
        APP_UPDATE_REQUEST_CODE
      )
    }
  }
}
