package com.calvofen.sms.messenger.messages.utils

/** Told when the user leaves the app with the system keys: a() for the recents key, d() for the home key. */
interface HomePressedListener {
    fun a()

    fun d()
}
