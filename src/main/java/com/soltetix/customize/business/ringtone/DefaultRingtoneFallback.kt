package com.soltetix.customize.business.ringtone

import android.content.Context
import com.soltetix.customize.business.ringtone.data.RingtoneRepository

/**
 * On error, resolves the default ringtone for [context]; the result is not used.
 */
class DefaultRingtoneFallback(
    private val viewModel: RingtoneViewModel,
    private val context: Context
) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        val repo: RingtoneRepository = viewModel.lazyPlayer.value
        // The returned entity is discarded, so this error path leaves view model state unchanged.
        repo.getDefaultRingtone(context)
    }
}
