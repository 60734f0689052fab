package config

import app.util3.AppUtils

/**
 * The ad switches and the interstitial pacing as the avatar, ringtone and search screens read them.
 * They are the app's ad settings kept in AppUtils, so every screen shares one refresh timer and one
 * daily count.
 */
object AdConfig {

    val isEnabled: Boolean get() = AppUtils.enabled

    val adsEnabled: Boolean get() = AppUtils.enabled

    val bannerEnabled: Boolean get() = AppUtils.enabled

    val interDisplayLimit: Int get() = AppUtils.interDisplayLimit

    var lastRefreshMillis: Long
        get() = AppUtils.lastRefreshMillis
        set(value) {
            AppUtils.lastRefreshMillis = value
        }

    fun isRefreshDue(): Boolean = AppUtils.isRefreshDue()

    fun canShowInterstitial(): Boolean = AppUtils.canShowInterstitial()
}
