package com.calvofen.sms.messenger.messages.block

import app.messages.support.MessagingHelper

object GetFilterListFunction : Function0<List<BlockedFilter>> {
    override fun invoke(): List<BlockedFilter> {
        // Make sure the shared helper exists before querying
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = MessagingHelper(10)
        }
        MessagingHelper.instance!!
        val list = MessagingHelper.queryBlockedFilters()
        // A null query result throws NullPointerException here instead of yielding an empty list.
        return list!!
    }
}
