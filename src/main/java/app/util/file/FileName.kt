package app.util.file

import java.io.File
import kotlin.text.p_2

/**
 * Computed from the name on every access; the path is not used.
 */
val File.baseName: String
    get() = p_2.X(name, "")
