package com.soltetix.customize.business.ringtone

import app.core.EventBus as EventCenter
import app.customize.ThemeHolder
import app.prefs2.RingtoneChangedEvent
import com.android.messaging.util.notification.BugleNotificationChannelUtil
import com.soltetix.customize.business.ringtone.data.RingtoneRepository
import com.soltetix.customize.data.model.ringtone.RingtoneEntity

/**
 * Persists the selected ringtone (URI, title, type) to SharedPreferences,
 * stores it as the current ringtone and posts a [RingtoneChangedEvent].
 */
class SaveSelectedRingtone(
    private val viewModel: RingtoneViewModel
) : Function0<RingtoneEntity?> {

    override fun invoke(): RingtoneEntity? {
        // With no current selection, nothing is persisted, no event is posted and null is
        // returned.
        val ringtoneToSave = viewModel.currentRingtone ?: return null

        val repo: RingtoneRepository = viewModel.lazyPlayer.value
        repo.saveRingtone(
            ringtoneToSave.uri,
            ringtoneToSave.title,
            ringtoneToSave.type
        )
        // A channel keeps its sound once created: the next notification takes a new one.
        BugleNotificationChannelUtil.renewDefaultChannel()

        val entityResult = RingtoneEntity(
            uri = ringtoneToSave.uri,
            title = ringtoneToSave.title,
            type = ringtoneToSave.type
        )
        // Assigned before the event is posted, so ThemeHolder already holds the new ringtone when
        // listeners are notified.
        ThemeHolder.ringtone = ringtoneToSave
        EventCenter.getDefault().post(RingtoneChangedEvent())
        // Returns the same instance that was stored in ThemeHolder.
        return ringtoneToSave
    }
}
