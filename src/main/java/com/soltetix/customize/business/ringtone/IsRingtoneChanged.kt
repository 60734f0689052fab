package com.soltetix.customize.business.ringtone

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

/**
 * Stores [ringtone] as the current selection and returns whether it matches
 * the conversation ringtone by URI or title, or the global ringtone when
 * there is no conversation ringtone.
 */
class IsRingtoneChanged(
    private val viewModel: RingtoneViewModel,
    private val ringtone: RingtoneEntity,
    private val conversationRingtone: RingtoneEntity?,
    private val globalRingtone: RingtoneEntity
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        // Recorded before comparing, so the selection is stored whether or not it matches.
        viewModel.currentRingtone = ringtone

        // A match on either URI or title is enough; the global ringtone is only consulted without
        // a conversation ringtone.
        return if (conversationRingtone == null) {
            ringtone.uri == globalRingtone.uri ||
            ringtone.title == globalRingtone.title
        } else {
            ringtone.uri == conversationRingtone.uri ||
            ringtone.title == conversationRingtone.title
        }
    }
}
