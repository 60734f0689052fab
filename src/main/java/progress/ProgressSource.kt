package progress

/** A progress range and whether a new progress value changes what is shown. */
interface ProgressSource {
    fun getMinValue(): Float

    fun getMaxValue(): Float

    fun hasChanged(progress: Float): Boolean
}
