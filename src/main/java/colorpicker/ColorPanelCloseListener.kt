package colorpicker

/** Hears the close button of the colour panel (SelectColorFragment). */
fun interface ColorPanelCloseListener {
    fun onCloseClick()
}
