/*
 * Launches the same save and notify steps as the confirm action on the activity's view model, with
 * no dialog to close; errors are ignored.
 */
package com.soltetix.customize.business.avatar

import com.soltetix.architecture.ext.launch

class AvatarLoadAction(private val activity: AvatarActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.mViewModel
        vm.launch(
            { SaveAvatarUrlAction(vm, activity).invoke() },
            { AvatarSavedHandler(vm).invoke(it) },
            NoOpErrorHandler
        )
    }
}
