/*
 * Singleton factory returning a new RingtoneRepository over the application context on each
 * invocation.
 */
package com.soltetix.customize.business.ringtone.list

import com.soltetix.architecture.base.ContextUtils
import com.soltetix.customize.business.ringtone.data.RingtoneRepository

internal object RingtoneDataStoreFactory : () -> RingtoneRepository { override fun invoke() = RingtoneRepository(ContextUtils.getApp()) }
