package banner

/** Told when the screen's banner ad is to be hidden (app.listeners.CallbackDispatcher). */
interface BannerListener {
    fun hideBanner()
}
