package app.actions

/** Hears the finger moving over the rate-us stars (RateUsLayout). */
interface OnMoveListener
