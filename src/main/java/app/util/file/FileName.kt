/*
 * Wraps Kotlin's File.extension, which is the name's text after its last dot.
 */
package app.util.file

import java.io.File

fun File.getExtensionName(): String = extension
