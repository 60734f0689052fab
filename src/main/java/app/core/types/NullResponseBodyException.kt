package app.core.types

/**
 * A successful response came without the body its call declared as non-null.
 */
class NullResponseBodyException(message: String) : NullPointerException(message)
