package app.core.types

/**
 * An operation is not implemented.
 * */
class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
