/*
 * Holds one ringtone session's MediaPlayer and audio settings, which AsyncRingtonePlayer fills in
 * on its player thread before it calls play(). play() checks the stream volume, prepares, requests
 * transient audio focus and starts. stop() releases the player and abandons focus, and it may run
 * only on the player thread. A non-null uri marks an active session.
 */
package com.soltetix.customize.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import com.soltetix.architecture.util.AndroidVersion
import java.io.IOException

/**
 * A wrapper class that manages a [MediaPlayer] for playing ringtones.
 */
class RingtonePlayer(
    private val asyncPlayer: AsyncRingtonePlayer,
) : AudioManager.OnAudioFocusChangeListener {
    var mMediaPlayer: MediaPlayer? = null
    var mLoop: Boolean = false
    var mStreamType: Int = 0
    var mAudioAttributes: AudioAttributes? = null
    var mAudioManager: AudioManager? = null
    /**
     * AsyncRingtonePlayer checks this for null to decide whether a PLAY creates a new MediaPlayer.
     */
    var uri: Uri? = null

    /**
     * Prepares synchronously, then starts. Does nothing when mMediaPlayer is null, and only releases
     * the player and clears uri when the stream volume is 0. prepare() may throw IOException.
     */
    @Throws(IOException::class)
    fun play() {
        val r = this

        // Do not play while the stream is muted.
        if (mAudioManager != null && mAudioManager!!.getStreamVolume(mStreamType) == 0) {
            // When the volume for mStreamType is zero, for example with the ringer turned all the
            // way down, nothing plays and uri is cleared so that a later PLAY can try again.
            mMediaPlayer?.release()
            mMediaPlayer = null
            uri = null
            return
        }

        r.mMediaPlayer?.let { mediaPlayer ->
            mediaPlayer.setAudioAttributes(mAudioAttributes)
            mediaPlayer.isLooping = mLoop

            // A looping player never completes, so only a one-shot player gets the listener that
            // stops and releases it at the end.
            if (!mLoop) {
                mediaPlayer.setOnCompletionListener(RingtoneCompletionListener(r, asyncPlayer))
            }

            // The synchronous prepare blocks the player thread, not the caller of postCommand; an
            // IOException goes up to AsyncRingtonePlayer's catch.
            mediaPlayer.prepare()
            if (AndroidVersion.hasO()) {
                mAudioManager?.let {
                    val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).run {
                        setOnAudioFocusChangeListener(this@RingtonePlayer)
                        // Requires that AsyncRingtonePlayer set mAudioAttributes before play(); a
                        // null value throws here.
                        setAudioAttributes(mAudioAttributes!!)
                        build()
                    }
                    it.requestAudioFocus(focusRequest)
                }
            } else {
                mAudioManager?.requestAudioFocus(
                    this@RingtonePlayer,
                    mStreamType,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }

            mediaPlayer.start()
        }
    }

    fun stop(context: Context) {
        // Only the player thread may stop playback.
        if (Looper.myLooper() != asyncPlayer.threadHandler.looper) {
            throw java.lang.IllegalStateException("Must be on the AsyncRingtonePlayer thread!")
        }

        // Clearing uri lets the next PLAY build a new MediaPlayer.
        uri = null

        mMediaPlayer?.let {
            it.stop()
            it.release()
            mMediaPlayer = null
        }
        // Focus is abandoned the same way it was requested: by AudioFocusRequest from API 26,
        // otherwise by listener; on API 26 and later nothing is abandoned if mAudioAttributes was
        // never set.
        if (AndroidVersion.hasO()) {
            mAudioAttributes?.let {
                mAudioManager?.apply {
                    val focusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .run {
                                setOnAudioFocusChangeListener(this@RingtonePlayer)
                                setAudioAttributes(it)
                                build()
                            }
                mAudioManager?.abandonAudioFocusRequest(focusRequest)
                }
            }
        } else {
            mAudioManager?.abandonAudioFocus(this@RingtonePlayer)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS
        ) {
            // Posts STOP instead of calling stop(), because focus callbacks may arrive off the
            // player thread, where stop() throws; a plain AUDIOFOCUS_LOSS_TRANSIENT is ignored.
            asyncPlayer.postCommand(AsyncRingtonePlayer.STOP, 0, null)
        }
    }
}
