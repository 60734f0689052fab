package ninepatch

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The serialized nine-patch chunk a compiled .9.png carries (Bitmap.getNinePatchChunk()). */
class NinePatchChunk(val mPaddings: Rect) {
    companion object {
        /** Reads [data]; null when there is none or its first byte (the serialized flag) is 0. */
        @JvmStatic
        fun deserialize(data: ByteArray?): NinePatchChunk? {
            if (data == null || data.size < 32) {
                return null
            }
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            if (buffer.get().toInt() == 0) {
                return null
            }
            // the x/y/color counts (3 bytes), then the x and y div offsets (2 words)
            buffer.position(12)
            val left = buffer.int
            val right = buffer.int
            val top = buffer.int
            val bottom = buffer.int
            return NinePatchChunk(Rect(left, top, right, bottom))
        }
    }
}
