/*
 * Runs the avatar save and its success handler through the activity's view model, then closes the
 * confirm dialog; NoOpErrorHandler drops any error from the save.
 */
package com.soltetix.customize.business.avatar

import android.content.DialogInterface
import com.soltetix.architecture.ext.launch

class AvatarConfirmAction(
    private val activity: AvatarActivity,
    private val dialog: DialogInterface
) : () -> Unit {
    override fun invoke() {
        val vm = activity.mViewModel
        vm.launch(
            { SaveAvatarUrlAction(vm, activity).invoke() },
            { AvatarSavedHandler(vm).invoke(it) },
            NoOpErrorHandler
        )
        dialog.dismiss()
    }
}
