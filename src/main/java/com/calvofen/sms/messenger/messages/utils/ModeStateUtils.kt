package com.calvofen.sms.messenger.messages.utils

import com.android.messaging.Factory

/**
 * The busy modes (meeting, driving) and their auto-reply switches, kept in the setting prefs
 * beside the reply texts. Meeting mode is shown as "do not disturb", driving mode as "away".
 */
object ModeStateUtils {
    private const val MEETING_MODE = "pref_key_meeting_mode"
    private const val DRIVING_MODE = "pref_key_driving_mode"
    private const val MEETING_AUTO_REPLY = "pref_key_meeting_auto_reply"
    private const val DRIVING_AUTO_REPLY = "pref_key_driving_auto_reply"
    /** The addresses already answered; AutoReplyUtils replies once per address. */
    private const val REPLIED_ADDRESSES = "pref_key_auto_reply_address"

    private fun get(key: String) = Factory.get().getSettingPrefs().getBoolean(key, false)

    private fun set(key: String, on: Boolean) = Factory.get().getSettingPrefs().putBoolean(key, on)

    @JvmStatic fun isMeetingModeOn() = get(MEETING_MODE)
    @JvmStatic fun isMeetingMode() = isMeetingModeOn()
    @JvmStatic fun isDoNotDisturbMode() = isMeetingModeOn()
    @JvmStatic fun setMeetingMode(on: Boolean) = set(MEETING_MODE, on)

    @JvmStatic fun isDrivingModeOn() = get(DRIVING_MODE)
    @JvmStatic fun isDrivingMode() = isDrivingModeOn()
    @JvmStatic fun isAwayMode() = isDrivingModeOn()
    @JvmStatic fun setDrivingMode(on: Boolean) = set(DRIVING_MODE, on)

    @JvmStatic fun isMeetingAutoReplyOn() = get(MEETING_AUTO_REPLY)
    @JvmStatic fun isMeetingAutoReply() = isMeetingAutoReplyOn()

    @JvmStatic fun isDrivingAutoReplyOn() = get(DRIVING_AUTO_REPLY)
    @JvmStatic fun isDrivingAutoReply() = isDrivingAutoReplyOn()
    @JvmStatic fun setDrivingAutoReply(on: Boolean) = set(DRIVING_AUTO_REPLY, on)

    /** Forgets who was answered, so a new busy period replies to everyone once again. */
    @JvmStatic fun resetMode() = Factory.get().getSettingPrefs().remove(REPLIED_ADDRESSES)
}
