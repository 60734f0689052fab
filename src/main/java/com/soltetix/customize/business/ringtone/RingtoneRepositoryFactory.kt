package com.soltetix.customize.business.ringtone

import com.soltetix.architecture.base.ContextUtils
import com.soltetix.customize.business.ringtone.data.RingtoneRepository

/**
 * Creates a [RingtoneRepository] backed by the application context.
 */
object RingtoneRepositoryFactory : Function0<RingtoneRepository> {

    /**
     * Each call builds a new repository with its own preferences handle and saved-ringtone cache.
     */
    override fun invoke(): RingtoneRepository {
        return RingtoneRepository(ContextUtils.app)
    }
}
