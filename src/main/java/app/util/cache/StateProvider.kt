/*
 * Factory function creating a new SoundPlayer every time it is invoked.
 */
package app.util.cache

import app.audio.SoundPlayer

class StateProvider :() -> SoundPlayer {

    override fun invoke(): SoundPlayer {
        return SoundPlayer()
    }
}
