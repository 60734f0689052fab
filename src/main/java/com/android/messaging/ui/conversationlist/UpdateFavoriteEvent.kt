package com.android.messaging.ui.conversationlist

/** Posted when the favourite conversations setting changes. */
class UpdateFavoriteEvent
