package app.decode

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media bytes read from a buffer; a read at or past the end answers -1. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) {
            return -1
        }
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
