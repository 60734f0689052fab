/*
 * On any MediaPlayer error, stops and releases the ringtone and returns true, so the completion
 * listener is not also called.
 */
package com.soltetix.customize.utils

import android.content.Context
import android.media.MediaPlayer

class RingtoneErrorListener(
    private val player: RingtonePlayer,
    private val context: Context
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        player.stop(context)
        return true
    }
}
