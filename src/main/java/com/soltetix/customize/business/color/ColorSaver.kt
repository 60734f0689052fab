package com.soltetix.customize.business.color

/** Keys of the colour slots that the colour screen saves specially. */
object ColorSaver {

    /** The slot whose value is a gradient (two colours): the input background. */
    const val COLOR_TYPE_GRADIENT_COLOR = "inputBgColor"
}
