package com.soltetix.customize.business.bubble

/** Hears the colour panel's choices: which colour slot was tapped and the bubble transparency. */
interface ColorSelectionListener {

    /** 0 and 1: bubble colour (received, sent); 2 and 3: text colour. */
    fun onTypeSelected(type: Int)

    fun onTransparencyChanged(alpha: Int)
}
