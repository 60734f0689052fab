package app.popup

/**
 * Hears the previous and next buttons of the popup's page indicator.
 */
interface IndicatorClickCallback {
    fun onPrevClick()

    fun onNextClick()
}
