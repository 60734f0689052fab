package stream

import java.io.InputStream

/**
 * Reads a file header from [input], big-endian, for format sniffing. [kind] names the reader's source as the
 * callers pass it; 1 is a stream, the only source there is.
 */
class HeaderReader(private val input: InputStream, val kind: Int) {

    /** The next two bytes as one unsigned 16-bit number; -1 bytes at the end give a value no header matches. */
    fun getUInt16(): Int = (input.read() shl 8 and 0xFF00) or (input.read() and 0xFF)

    /** Skips a 4-byte field (e.g. a chunk size). */
    fun e() {
        var left = 4L
        while (left > 0) {
            val skipped = input.skip(left)
            if (skipped > 0) {
                left -= skipped
            } else if (input.read() == -1) {
                return
            } else {
                left--
            }
        }
    }

    /** The next byte, or -1 at the end. */
    fun d(): Int = input.read()
}
