package state

/**
 * The outcome of a load or a save that a screen observes: whether it succeeded and the data it
 * brought. [code] is the first number the callers pass, kept as given.
 */
class UiResourceState(val code: Int, val success: Boolean, val data: Any?) {

    constructor(success: Boolean) : this(0, success, null)

    companion object {
        @JvmStatic
        fun success(data: Any?) = UiResourceState(4, true, data)

        @JvmStatic
        fun failure(error: Throwable) = UiResourceState(6, false, null)
    }
}
