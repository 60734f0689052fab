/*
 * Refreshes the keyword list through loadKeywords when an update returned true; a false result
 * skips the reload.
 */
package com.calvofen.sms.messenger.messages.block

import android.content.Context

class ReloadAfterUpdateLambda(
    private val model: BlockedKeywordsViewModel,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(isOk: Boolean) {
        if (isOk) {
            model.loadKeywords(context)
        }
    }
}
