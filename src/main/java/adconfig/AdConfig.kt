package adconfig

import app.util3.AppUtils

/**
 * The ad switches and the interstitial pacing as the bubble and font screens read them: the app's
 * ad settings kept in AppUtils (one refresh timer and one daily count for every screen).
 */
object AdConfig {

    val enabled: Boolean get() = AppUtils.enabled

    var lastRefreshMillis: Long
        get() = AppUtils.lastRefreshMillis
        set(value) {
            AppUtils.lastRefreshMillis = value
        }

    /** The time of the last interstitial request: the same stamp as lastRefreshMillis. */
    var lastInterstitialTime: Long
        get() = AppUtils.lastRefreshMillis
        set(value) {
            AppUtils.lastRefreshMillis = value
        }

    fun isRefreshDue(): Boolean = AppUtils.isRefreshDue()

    fun canShowInterstitial(): Boolean = AppUtils.canShowInterstitial()

    /** True while today's interstitial count is under the limit. */
    fun isInterstitialEnabled(): Boolean = AppUtils.canShowInterstitial()

    /** True once the refresh interval has passed since the last request. */
    fun isInterstitialDue(): Boolean = AppUtils.isRefreshDue()
}
