/*
 * Chooses, from a fetched update info, between a flexible and an immediate in-app update started
 * through AppUpdater, or shows the tips toast when no update is available. The choice rests on the
 * update priority and on how many days the update has been known to the device.
 */
package com.google.tool

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.soltetix.architecture.util.ToastUtils

class UpdateInfoHandler(
  private val appUpdater: AppUpdater,
  private val activity: Activity,
  private val tips: String
) : Function1<AppUpdateInfo, Unit> {
  override fun invoke(info: AppUpdateInfo) {
    // Only a non-available update reaches the toast; an available update with a priority outside 1
    // to 5 starts nothing and shows nothing.
    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
      // Unknown staleness counts as 0 days, so priorities 2 to 4 then never go immediate.
      val days = info.clientVersionStalenessDays() ?: 0
      // Higher priority forces an immediate update after fewer stale days
      when (info.updatePriority()) {
        1 -> {
          AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.FLEXIBLE)
        }
        2 -> {
          // For example, priority 2 at 120 stale days with IMMEDIATE allowed starts an immediate
          // update; at 60 days it falls back to FLEXIBLE, and if that isn't allowed either,
          // nothing starts.
          if (days >= 90 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.IMMEDIATE)
          } else {
            if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
              AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.FLEXIBLE)
            }
          }
        }
        3 -> {
          if (days >= 30 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.IMMEDIATE)
          } else {
            if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
              AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.FLEXIBLE)
            }
          }
        }
        4 -> {
          if (days >= 5 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.IMMEDIATE)
          } else {
            if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
              AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.FLEXIBLE)
            }
          }
        }
        5 -> {
          AppUpdater.startUpdate(appUpdater, activity, info, AppUpdateType.IMMEDIATE)
        }
      }
    } else {
      ToastUtils.showShortToast(activity, tips)
    }
  }
}
