package com.soltetix.customize.utils

import android.media.MediaPlayer

// Simply stops playing the ringtone after it's complete.
class RingtoneCompletionListener(
    private val player: RingtonePlayer,
    private val asyncRingtonePlayer: AsyncRingtonePlayer
) : MediaPlayer.OnCompletionListener {
    /**
     * Registered only for non-looping playback; stop() must run on the ringtone-player thread.
     */
    override fun onCompletion(mp: MediaPlayer) {
        player.stop(asyncRingtonePlayer.context)
    }
}
