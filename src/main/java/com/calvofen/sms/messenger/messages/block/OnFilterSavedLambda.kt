/*
 * After a save finishes, reloads the keyword list whether or not the save reported success.
 */
package com.calvofen.sms.messenger.messages.block

import android.content.Context

class OnFilterSavedLambda(
    private val model: BlockedKeywordsViewModel,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(isOk: Boolean) {
        model.loadKeywords(context)
    }
}
