package com.soltetix.customize.business.avatar

import ads.ResultCallback

/**
 * Runs the action once the ad step is over (the ad closed, or none could be shown), so what the ad
 * stood before, such as unlocking a theme, still happens. kind tells the caller's place.
 */
class AdCallbackAdapter(val kind: Int, private val action: () -> Unit) : ResultCallback {
    override fun onComplete() {
        action()
    }
}
