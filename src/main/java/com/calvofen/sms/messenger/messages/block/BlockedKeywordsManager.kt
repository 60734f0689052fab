package com.calvofen.sms.messenger.messages.block

/** Reads and deletes the keyword filters of blocked_filter_tb. */
object BlockedKeywordsManager {
    fun getFilterList(): List<BlockedFilter> = GetFilterListFunction.invoke()

    fun deleteFilter(filter: BlockedFilter): Boolean = DeleteFilterFunction(filter).invoke()
}
