/*
 * Wraps a single ZegoMediaPlayer and exposes it through the kit's own callback interfaces and
 * constant types. Playback, volume, seek and load calls are forwarded to the wrapped player while
 * it is present and do nothing after destroy clears it; getters then fall back to 0, or to the
 * state mapped from -1. Each handler setter registers an adapter on the wrapped player that
 * forwards a callback only when its player argument equals the current wrapped instance, converts
 * engine enums to kit enums by their numeric value(), and passes this wrapper instead of the
 * engine player. Video frames also update the cached videoHeight and videoWidth, which stop and
 * destroy reset to 0.
 */
package com.torrelia.player_kit.player

import android.view.TextureView

import com.torrelia.player_kit.callback.IMYMediaPlayerAudioHandler
import com.torrelia.player_kit.callback.IMYMediaPlayerEventHandler
import com.torrelia.player_kit.callback.IMYMediaPlayerLoadResourceCallback
import com.torrelia.player_kit.callback.IMYMediaPlayerSeekToCallback
import com.torrelia.player_kit.callback.IMYMediaPlayerVideoHandler
import com.torrelia.player_kit.constants.AudioChannel
import com.torrelia.player_kit.constants.AudioSampleRate
import com.torrelia.player_kit.constants.MediaPlayerNetworkEvent
import com.torrelia.player_kit.constants.MediaPlayerState
import com.torrelia.player_kit.constants.VideoFrameFormat
import com.torrelia.player_kit.constants.ViewMode
import com.torrelia.player_kit.entity.AudioFrameParam
import com.torrelia.player_kit.entity.VideoFrameParam

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoVideoFrameParam

import java.nio.ByteBuffer

import org.json.JSONObject

/**
 * 媒体播放器
 */
class MYMediaPlayer(_mediaPlayer: ZegoMediaPlayer) {
    /**
     * Nullable so that destroy can drop the reference; every forwarding call uses a safe call and
     * so does nothing once it is null.
     */
    private var mediaPlayer: ZegoMediaPlayer? = _mediaPlayer

    fun setPlayerCanvas(canvas: TextureView?) {
        mediaPlayer?.setPlayerCanvas(ZegoCanvas(canvas))
    }

    /**
     * Works like the one-argument overload but also sets the canvas view mode, mapping the kit
     * ViewMode to the engine enum through its value().
     */
    fun setPlayerCanvas(canvas: TextureView?, viewMode: ViewMode) {
        mediaPlayer?.apply {
            val zegoCanvas = ZegoCanvas(canvas)
            zegoCanvas.viewMode = ZegoViewMode.getZegoViewMode(viewMode.value())

            setPlayerCanvas(zegoCanvas)
        }
    }

    /**
     * Passing null still registers an adapter, which then drops every frame. Only the sample rate
     * and channel are converted into the kit AudioFrameParam; the buffer and its length are passed
     * through unchanged.
     */
    fun setAudioHandler(audioHandler: IMYMediaPlayerAudioHandler?) {
        mediaPlayer?.setAudioHandler { player, data, dataLength, param ->
            if (mediaPlayer == player) {
                audioHandler?.let {
                    val audioParam = AudioFrameParam()
                    audioParam.sampleRate = AudioSampleRate.getMYAudioSampleRate(param.sampleRate.value())
                    audioParam.channel = AudioChannel.getMYAudioChannel(param.channel.value())
                    it.onAudioFrame(this, data, dataLength, audioParam)
                }
            }
        }
    }

    /**
     * Both engine onVideoFrame overloads go through videoFrame, with the overload that has no
     * extra info passing null, so the kit handler sees one signature. The format argument is
     * mapped by value() and tells the engine which frame format to deliver.
     */
    fun setVideoHandler(videoHandler: IMYMediaPlayerVideoHandler?, format: VideoFrameFormat) {
        mediaPlayer?.setVideoHandler(object : IZegoMediaPlayerVideoHandler {
            override fun onVideoFrame(player: ZegoMediaPlayer, data: Array<ByteBuffer?>, dataLength: IntArray, param: ZegoVideoFrameParam) {
                videoFrame(player, data, dataLength, param, null)
            }

            override fun onVideoFrame(player: ZegoMediaPlayer, data: Array<ByteBuffer?>, dataLength: IntArray, param: ZegoVideoFrameParam, extraInfo: JSONObject?) {
                videoFrame(player, data, dataLength, param, extraInfo)
            }

            private fun videoFrame(player: ZegoMediaPlayer, data: Array<ByteBuffer?>, dataLength: IntArray, param: ZegoVideoFrameParam, extraInfo: JSONObject?) {
                // Frames from any other player instance are ignored, as are frames that arrive
                // after destroy has cleared the reference.
                if (mediaPlayer == player) {
                    videoHandler?.let {
                        val videoParam = VideoFrameParam()
                        videoParam.format = VideoFrameFormat.getMYVideoFrameFormat(param.format.value())
                        // Copies one stride for each entry of the kit param's strides array, so
                        // the length of that array sets how many strides are read from the engine
                        // param.
                        videoParam.strides.indices.forEach { i ->
                            videoParam.strides[i] = param.strides[i]
                        }
                        videoParam.width = param.width
                        videoParam.height = param.height
                        videoParam.rotation = param.rotation

                        it.onVideoFrame(this@MYMediaPlayer, data, dataLength, videoParam, extraInfo)
                    }

                    // Runs even when videoHandler is null, so the cached size follows the frames
                    // whether or not anyone is listening.
                    checkVideoSizeChange(param.height, param.width, videoHandler)
                }
            }
        }, ZegoVideoFrameFormat.getZegoVideoFrameFormat(format.value()))
    }

    /**
     * Synchronized on this wrapper so that two concurrent frame callbacks cannot both see the old
     * size and both notify. Example: with the cache at 0 and 0, a frame 720 high and 1280 wide
     * differs, so 720 and 1280 are stored and onVideoSizeChange(720, 1280) is called; a following
     * frame of the same size changes nothing.
     */
    @Synchronized
    private fun checkVideoSizeChange(
        height: Int,
        width: Int,
        videoHandler: IMYMediaPlayerVideoHandler?
    ) {
        val isVideoSizeChange = videoHeight != height || videoWidth != width
        if (isVideoSizeChange) {
            videoHeight = height
            videoWidth = width
            videoHandler?.onVideoSizeChange(height, width)
        }
    }

    /**
     * The last seen frame size, where 0 means no frame has been seen since creation, stop or
     * destroy.
     */
    var videoHeight: Int = 0
    var videoWidth: Int = 0

    /**
     * Each callback below is forwarded only when its player matches the wrapped one, and the state
     * and network event enums are converted by their numeric value.
     */
    fun setEventHandler(eventHandler: IMYMediaPlayerEventHandler?) {
        mediaPlayer?.setEventHandler(object : IZegoMediaPlayerEventHandler {
            override fun onMediaPlayerStateUpdate(player: ZegoMediaPlayer, state: ZegoMediaPlayerState, errorCode: Int) {
                if (mediaPlayer == player) {
                    eventHandler?.onMediaPlayerStateUpdate(this@MYMediaPlayer, MediaPlayerState.getMYMediaPlayerState(state.value()), errorCode)
                }
            }

            override fun onMediaPlayerNetworkEvent(player: ZegoMediaPlayer, networkEvent: ZegoMediaPlayerNetworkEvent) {
                if (mediaPlayer == player) {
                    eventHandler?.onMediaPlayerNetworkEvent(this@MYMediaPlayer, MediaPlayerNetworkEvent.getMYMediaPlayerNetworkEvent(networkEvent.value()))
                }
            }

            override fun onMediaPlayerPlayingProgress(player: ZegoMediaPlayer, millisecond: Long) {
                if (mediaPlayer == player) {
                    eventHandler?.onMediaPlayerPlayingProgress(this@MYMediaPlayer, millisecond)
                }
            }

            override fun onMediaPlayerRecvSEI(player: ZegoMediaPlayer, data: ByteArray) {
                if (mediaPlayer == player) {
                    eventHandler?.onMediaPlayerRecvSEI(this@MYMediaPlayer, data)
                }
            }

            override fun onMediaPlayerSoundLevelUpdate(player: ZegoMediaPlayer, soundLevel: Float) {
                if (mediaPlayer == player) {
                    eventHandler?.onMediaPlayerSoundLevelUpdate(this@MYMediaPlayer, soundLevel)
                }
            }

            override fun onMediaPlayerFrequencySpectrumUpdate(player: ZegoMediaPlayer?, spectrumList: FloatArray?) {
                if (mediaPlayer == player) {
                    eventHandler?.onMediaPlayerFrequencySpectrumUpdate(this@MYMediaPlayer, spectrumList)
                }
            }
        })
    }

    fun setPlayVolume(volume: Int) {
        mediaPlayer?.setPlayVolume(volume)
    }

    fun getPlayVolume(): Int {
        // Returns 0 once the player has been destroyed.
        return mediaPlayer?.playVolume ?: 0
    }

    fun muteLocal(mute: Boolean) {
        mediaPlayer?.muteLocal(mute)
    }

    fun enableRepeat(repeat: Boolean) {
        mediaPlayer?.enableRepeat(repeat)
    }

    fun setPlaySpeed(speed: Float) {
        mediaPlayer?.setPlaySpeed(speed)
    }

    fun setProgressInterval(millisecond: Long) {
        mediaPlayer?.setProgressInterval(millisecond)
    }


    /**
     * The engine's error code reaches the callback unchanged; a null callback simply discards it.
     */
    fun seekTo(millisecond: Long, callback: IMYMediaPlayerSeekToCallback?) {
        mediaPlayer?.seekTo(millisecond) { errorCode ->
            callback?.onSeekToTimeCallback(errorCode)
        }
    }

    fun getTotlaDuration(): Long {
        return mediaPlayer?.totalDuration ?: 0
    }

    /**
     * True only when the mapped current state is PLAYING.
     */
    val isPlaying: Boolean
        get() = getCurrentState() == MediaPlayerState.PLAYING

    fun start() {
        mediaPlayer?.start()
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    fun resume() {
        mediaPlayer?.resume()
    }

    /**
     * Clearing the cached size after stopping makes the first frame of the next resource trigger
     * onVideoSizeChange, even when its size equals the previous one.
     */
    fun stop() {
        mediaPlayer?.stop()

        //重置视频宽高
        resetVideoSize()
    }

    private fun resetVideoSize() {
        videoHeight = 0
        videoWidth = 0
    }

    /**
     * The engine destroys the wrapped player before the reference is cleared; after that, every
     * method here does nothing or returns its fallback value.
     */
    fun destroy(engine: ZegoExpressEngine) {
        engine.destroyMediaPlayer(mediaPlayer)

        //重置视频宽高
        resetVideoSize()
        mediaPlayer = null
    }

    fun getCurrentState(): MediaPlayerState {
        // -1 is used when there is no player, and what it maps to is decided by
        // getMYMediaPlayerState.
        val value = mediaPlayer?.currentState?.value() ?: -1
        return MediaPlayerState.getMYMediaPlayerState(value)
    }

    fun getCurrentProgress(): Long {
        return mediaPlayer?.currentProgress ?: 0
    }

    fun loadResource(path: String, callback: IMYMediaPlayerLoadResourceCallback?) {
        mediaPlayer?.loadResource(path) { errorCode ->
            callback?.onLoadResourceCallback(errorCode)
        }
    }

    /**
     * Unlike loadResource, this method takes the engine callback type; startPosition is passed to
     * the engine unchanged.
     */
    fun loadResourceWithPosition(path: String, startPosition: Long, callback: IZegoMediaPlayerLoadResourceCallback?) {
        mediaPlayer?.loadResourceWithPosition(path, startPosition) { errorCode ->
            callback?.onLoadResourceCallback(errorCode)
        }
    }

    /**
     * Loads from an in-memory byte array instead of a path and forwards the error code to the
     * callback in the same way.
     */
    fun loadResourceFromMediaData(mediaData: ByteArray, startPosition: Long, callback: IZegoMediaPlayerLoadResourceCallback?) {
        mediaPlayer?.loadResourceFromMediaData(mediaData, startPosition) { errorCode ->
            callback?.onLoadResourceCallback(errorCode)
        }
    }
}
