/*
 * Holds a SoundPool with the stream id and volume used alongside it.
 */
package app.audio

import android.media.SoundPool

class SoundPlayer {
    val soundPool: SoundPool = SoundPool.Builder().build()
    var streamId: Int = 0
    var volume: Float = 0.0f
}
