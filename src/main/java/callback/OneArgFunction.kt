package callback

/** An action run with one argument; its callers pass Kotlin functions such as `(Uri) -> Unit`. */
typealias OneArgFunction = (Any?) -> Any?
