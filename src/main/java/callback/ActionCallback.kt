package callback

/** An action run without arguments; its callers pass Kotlin functions such as `() -> Unit`. */
typealias ActionCallback = () -> Any?
