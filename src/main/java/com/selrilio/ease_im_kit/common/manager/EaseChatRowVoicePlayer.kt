/*
 * Process-wide voice message player built around one MediaPlayer at a time. play stops any current
 * playback, records the message id and builds a fresh player on the body's local URI. stop
 * releases that player and clears the id. It runs on completion, on error and before each new
 * message.
 */
package com.selrilio.ease_im_kit.common.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody

/**
 * Plays voice messages one at a time: starting another message stops the one playing.
 */
class EaseChatRowVoicePlayer private constructor(context: Context) {
    private val appContext = context.applicationContext
    private var mediaPlayer: MediaPlayer? = null
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    /** Id of the message playing, or null. */
    var currentPlayingId: String? = null
        private set

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    fun play(message: EMMessage, listener: MediaPlayer.OnCompletionListener?) {
        // A message without a voice body is ignored and leaves the current playback running.
        val body = message.body as? EMVoiceMessageBody ?: return
        if (isPlaying) stop()
        currentPlayingId = message.msgId
        onCompletionListener = listener
        try {
            // The player is stored before setup, so if setDataSource or prepare throws, stop() in
            // the catch still releases it.
            mediaPlayer = MediaPlayer().also { mediaPlayer = it }.apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                setDataSource(appContext, body.localUri)
                setOnCompletionListener { mp ->
                    stop()
                    listener?.onCompletion(mp)
                }
                // prepare() is synchronous and loads the file on the calling thread.
                prepare()
                start()
            }
        } catch (e: Exception) {
            LogUtils.e("语音播放失败", e)
            stop()
        }
    }

    fun stop() {
        mediaPlayer?.let {
            // isPlaying and stop can throw in some player states; runCatching keeps release() from
            // being skipped.
            runCatching { if (it.isPlaying) it.stop() }
            it.release()
        }
        mediaPlayer = null
        currentPlayingId = null
        onCompletionListener = null
    }

    companion object {
        @Volatile
        private var instance: EaseChatRowVoicePlayer? = null

        @JvmStatic
        fun getInstance(context: Context): EaseChatRowVoicePlayer =
            instance ?: synchronized(this) { instance ?: EaseChatRowVoicePlayer(context).also { instance = it } }
    }
}
