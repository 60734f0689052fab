package app.util

import java.io.File
import java.nio.ByteBuffer

/** Saves a decoded animation's bytes (Glide's ByteBufferUtil does the writing). */
object ByteBufferUtil {
    @JvmStatic
    fun writeToFile(buffer: ByteBuffer, file: File) {
        com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file)
    }
}
