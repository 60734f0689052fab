/*
 * Watches install state during an update download and, once the update is downloaded, detaches
 * itself and calls onComplete; every other status is ignored.
 */
package com.google.tool

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class UpdateInstallListener(
  private val updater: AppUpdater,
  private val onComplete: () -> Unit
) : InstallStateUpdatedListener {
  override fun onStateUpdate(state: InstallState) {
    when (state.installStatus()) {
      InstallStatus.DOWNLOADING -> {
        val bytesDownloaded = state.bytesDownloaded()
        val totalBytesToDownload = state.totalBytesToDownload()
      }
      InstallStatus.DOWNLOADED -> {
        // Unregistering first means this listener gets no further state updates after completion.
        updater.appUpdateManager.unregisterListener(this)
        onComplete.invoke()
      }
      else -> {}
    }
  }
}
