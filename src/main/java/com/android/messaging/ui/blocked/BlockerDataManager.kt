/*
 * Singleton, reached through the companion's instance, that answers blocking questions. The two
 * lookup methods return false for null or empty input without touching the database; otherwise
 * they delegate to BugleDatabaseOperations with DataModel's database. shouldBlockKeywords checks
 * message text against stored keyword filters, and only for senders marked as unknown contacts.
 */
package com.android.messaging.ui.blocked

import android.text.TextUtils

import app.messages.support.MessagingHelper

import com.android.messaging.datamodel.BugleDatabaseOperations
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.data.ParticipantData
import com.calvofen.sms.messenger.messages.block.BlockedFilter

import java.util.Locale
import java.util.regex.Pattern

/**
 * Singleton for managing blocking operations.
 */
class BlockerDataManager private constructor() {
    
    fun isBlockedDestination(destination: String?): Boolean {
        if (TextUtils.isEmpty(destination)) {
            return false
        }
        val dataModel = DataModel.get()
        val db = dataModel.getDatabase()
        // The !! cannot fail here, since null and empty values were rejected above.
        return BugleDatabaseOperations.isBlockedDestination(db, destination!!)
    }

    fun isBlockedParticipant(conversationId: String?): Boolean {
        if (TextUtils.isEmpty(conversationId)) {
            return false
        }
        val dataModel = DataModel.get()
        val db = dataModel.getDatabase()
        // The conversation id is passed on to BugleDatabaseOperations.isBlockedParticipant.
        return BugleDatabaseOperations.isBlockedParticipant(db, conversationId!!)
    }

    fun shouldBlockKeywords(content: String?, data: ParticipantData?): Boolean {
        // Known contacts, and calls with null data, are never blocked by keyword.
        if (data != null && data.isUnknownContact()) {
            if (MessagingHelper.slideUpAnimation == null) {
                // MessagingHelper.slideUpAnimation is created lazily with the argument 10 the
                // first time it is found null, before the filters are queried.
                MessagingHelper.slideUpAnimation = MessagingHelper(10)
            }
            val blockedFilters: List<BlockedFilter?>? = MessagingHelper.queryBlockedFilters()
            if (blockedFilters != null && content != null) {
                // Match each keyword as a whole word, ignoring case and surrounding whitespace.
                val lowerCaseContent = content.lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (filter in blockedFilters) {
                    // Empty keywords are skipped, and Pattern.quote makes any regex characters in
                    // a keyword match literally.
                    if (!TextUtils.isEmpty(filter!!.keyword) && Pattern.compile(
                            "\\b" + Pattern.quote(
                                filter.keyword.lowercase(
                                    Locale.getDefault()
                                ).trim { it <= ' ' }) + "\\b"
                        )
                            .matcher(lowerCaseContent).find()
                    ) {
                        // The first matching filter decides; the rest are not checked.
                        return true
                    }
                }
            }
        }
        return false
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach it as BlockerDataManager.getInstance().
         */
        @JvmStatic
        val instance: BlockerDataManager = BlockerDataManager()
    }
}
