package app.reminder

/** Told by the reminder view after a reminder's set button ran its listener. */
fun interface OnSetListener {
    fun onSet()
}
