/*
 * Serves as a no-argument callback that shows an indefinite snackbar on the about screen's root
 * layout. Its OK action is dispatched to the update manager, and the snackbar stays until
 * dismissed or the action is tapped.
 */
package com.calvofen.sms.messenger.messages.about

import com.android.messaging.R
import com.google.android.material.snackbar.Snackbar
import com.google.tool.AppUpdater
import app.listeners.ClickDispatcher

class UpdateFailedSnackbar(
    private val owner: AboutActivity,
    private val updateManager: AppUpdater
) : () -> Unit {
    override fun invoke() {
        showSnackbar()
    }

    fun showSnackbar() {
        Snackbar.make(
            owner.mViewBind.rootLayout,
            R.string.about_update_missing_components_text,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.ok, ClickDispatcher(updateManager, 20)).show()
    }
}
