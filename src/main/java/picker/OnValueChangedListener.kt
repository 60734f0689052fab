package picker

/** Told when a number picker's value changes. */
interface OnValueChangedListener {
    fun onValueChanged(oldValue: Int, newValue: Int)
}
