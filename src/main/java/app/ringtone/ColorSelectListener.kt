package app.ringtone

/** Hears the colour picked in the bubble colour panels. */
fun interface ColorSelectListener {
    fun onColorSelected(color: Int)
}
