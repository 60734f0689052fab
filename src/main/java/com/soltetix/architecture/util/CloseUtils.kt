package com.soltetix.architecture.util

import java.io.Closeable
import java.io.IOException

/**
 * Closes streams quietly: a null entry is skipped and a failing close does not stop the others.
 */
object CloseUtils {

    fun closeIO(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
