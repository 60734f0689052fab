/*
 * Runs the deferred action when the ad completes with the default code, then raises the saved
 * interstitial display count by one until it reaches AdConfig.interDisplayLimit; any other type
 * does nothing.
 */
package com.soltetix.customize.business.avatar

import ads.ResultCallback
import com.soltetix.architecture.util.PrefUtils
import config.AdConfig

class AfterAdCallback(private val type: Int, private val start: () -> Unit) : ResultCallback {
    override fun onComplete() {
        when (type) {
            AvatarActivity.DEFAULT_CODE -> { // Default click
                start.invoke()
                val count = PrefUtils.getInt("pref_setting_inter_display_count", 0)
                if (count < AdConfig.interDisplayLimit) {
                    PrefUtils.setInt("pref_setting_inter_display_count", count + 1)
                }
            }

        }
    }
}
