/*
 * Supplies a fresh AsyncRingtonePlayer built on the application context each time it is invoked.
 */
package com.soltetix.customize.business.ringtone.list

import com.soltetix.architecture.base.ContextUtils
import com.soltetix.customize.utils.AsyncRingtonePlayer

internal val AppContextHelperFactory = object : () -> AsyncRingtonePlayer { override fun invoke() = AsyncRingtonePlayer(ContextUtils.getApp()) }
