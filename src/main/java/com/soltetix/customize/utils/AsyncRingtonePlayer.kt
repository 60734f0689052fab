/*
 * Plays ringtones on a background thread of its own. postCommand puts a message code, a stream
 * type and a URI into a Message for threadHandler. That handler's thread treats PLAY by building a
 * MediaPlayer inside the lazily created RingtonePlayer and starting it, and treats STOP by telling
 * that player to stop. Posting and handling share the lock on this instance. RingtonePlayer's uri
 * field shows whether a ringtone session is active.
 */
package com.soltetix.customize.utils

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class AsyncRingtonePlayer(mContext: Application) {
    val context: Context = mContext

    /**
     * PlayerFactory builds the RingtonePlayer the first time player is read.
     */
    private val playerHolder = lazy(PlayerFactory(this))

    val player by playerHolder

    /**
     * Messages run one at a time on this single thread, in the order they were sent.
     */
    val threadHandler: Handler = object : Handler(
        HandlerThread("ringtone-player").run {
            start()
            looper
        }) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                PLAY -> {
                    synchronized(this@AsyncRingtonePlayer) {
                        // A new MediaPlayer is set up only when no session is active; a PLAY that
                        // arrives while uri is set only replaces uri, and the current sound keeps
                        // going.
                        val shouldCommand = player.uri == null
                        val args = msg.data
                        player.uri = args.getParcelable<Uri?>(RINGTONE_URI_KEY)

                        val looping = args.getBoolean("LOOP")
                        // STREAM_RING is used when the message carries no stream type, such as a
                        // command posted with a null uri.
                        val streamType = args.getInt("STREAM_TYPE", AudioManager.STREAM_RING)
                        if (shouldCommand) {

                            player.mStreamType = streamType
                            player.mLoop = looping
                            player.mAudioAttributes = AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                .build()
                            player.mAudioManager =
                                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            player.mMediaPlayer = MediaPlayer()
                            player.mMediaPlayer?.let { mediaPlayer ->
                                mediaPlayer.setOnErrorListener(RingtoneErrorListener(player, context))
                                try {
                                    mediaPlayer.setDataSource(
                                        context,
                                        player.uri!!
                                    )
                                    player.play()
                                } catch (e: Exception) {
                                    // setDataSource or play() threw (play() can throw from
                                    // prepare), so the player is released and uri cleared, which
                                    // lets the next PLAY start fresh.
                                    mediaPlayer.release()
                                    player.mMediaPlayer = null
                                    player.uri = null
                                }
                            }
                        }
                    }
                }

                STOP -> {
                    synchronized(this@AsyncRingtonePlayer) {
                        // RingtonePlayer.stop requires this looper's thread, and this handler runs
                        // on it.
                        player.stop(context)
                    }
                }
            }
        }
    }

    fun postCommand(messageCode: Int, streamType: Int, uri: Uri?) {
        synchronized(this@AsyncRingtonePlayer) {
            val message = threadHandler.obtainMessage(messageCode)
            // Only a non-null uri gets a data bundle, so STOP is sent bare; LOOP is always false,
            // so each ringtone stops itself when it completes.
            uri?.let {
                val args = Bundle()
                args.putParcelable(RINGTONE_URI_KEY, it)
                args.putBoolean("LOOP", false)
                args.putInt("STREAM_TYPE", streamType)
                message.data = args
            }
            threadHandler.sendMessage(message)
        }
    }

    companion object {
        private const val PLAY = 1
        const val STOP = 2
        private const val RINGTONE_URI_KEY = "RINGTONE_URI_KEY"
    }
}
