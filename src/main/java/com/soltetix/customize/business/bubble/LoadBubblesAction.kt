/*
 * Invoked as a no-argument function, it launches SaveBubbleTask on the activity's view model with
 * the conversation id. Success goes to SuccessFlagSetter and errors to BubbleErrorIgnorer.
 */
package com.soltetix.customize.business.bubble

import com.soltetix.architecture.ext.launch

class LoadBubblesAction(private val activity: BubbleActivity) : () -> Unit {
    override fun invoke() {
        with(activity.mViewModel) {
            launch(
                SaveBubbleTask(
                    this,
                    activity.conversationId,
                    activity
                ), SuccessFlagSetter(this), BubbleErrorIgnorer
            )
        }
    }
}
