/*
 * Wraps a media engine player behind a single helper that creates, drives and releases one player
 * and sends its callbacks on to handlers set by the caller. The constructor builds the live
 * engine. createMediaPlayer then registers forwarding callbacks that read the handler fields when
 * each event arrives, so handlers may be set or swapped before or after creation. startPlay loads
 * a URL and starts playback once loading succeeds, and releasePlayer detaches everything and
 * destroys the player. adjustCanvas scales a TextureView around its centre using the current video
 * size.
 */
package com.torrelia.player_kit.player

import android.app.Application
import android.graphics.Matrix
import android.os.Handler
import android.util.Log
import android.view.TextureView
import com.torrelia.live_engine.KeyCenter
import com.torrelia.live_engine.entity.EngineProfile
import com.torrelia.player_kit.MYMediaEngine
import com.torrelia.player_kit.callback.IMYMediaPlayerAudioHandler
import com.torrelia.player_kit.callback.IMYMediaPlayerEventHandler
import com.torrelia.player_kit.callback.IMYMediaPlayerLoadResourceCallback
import com.torrelia.player_kit.callback.IMYMediaPlayerSeekToCallback
import com.torrelia.player_kit.callback.IMYMediaPlayerVideoHandler
import com.torrelia.player_kit.callback.MYMediaPlayerEventHandler
import com.torrelia.player_kit.constants.ErrorCode
import com.torrelia.player_kit.constants.MediaPlayerState
import com.torrelia.player_kit.constants.ScaleMode
import com.torrelia.player_kit.constants.VideoFrameFormat
import com.torrelia.player_kit.entity.AudioFrameParam
import com.torrelia.player_kit.entity.VideoFrameParam
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * 媒体播放器帮助类
 */
class MediaPlayerHelper(application: Application) {

    companion object {

        const val TAG = "MediaPlayerHelper"

        // 判断视频是否是PK分辨率
        @JvmStatic
        fun isPKSize(width: Int, height: Int): Boolean {
            // Width over height; the ratio must fall strictly between 0.8 and 1.3, so 720x720
            // (1.0) passes and 720x1280 (0.5625) fails. A zero height gives Infinity or NaN in
            // float division, and both fail the check.
            val proportion = width.toFloat() / height.toFloat()

            return proportion > 0.8f && proportion < 1.3f
        }
    }

    /**
     * Bound to the application's main looper; video size changes are posted here so the video
     * handler gets them on the main thread.
     */
    private val handler: Handler = Handler(application.mainLooper)
    /**
     * Stamped when startPlay issues a load, and read when loading succeeds to log the elapsed
     * time.
     */
    private var clcTime = 0L
    private var eventHandler: MYMediaPlayerEventHandler? = null
    private lateinit var mediaEngine: MYMediaEngine
    private var mediaPlayer: MYMediaPlayer? = null
    private var playerAudioHandler: IMYMediaPlayerAudioHandler? = null
    private var playerVideoHandler: IMYMediaPlayerVideoHandler? = null

    /**
     * The engine is created during construction, so mediaEngine is initialised before any public
     * method can run.
     */
    init {
        initLiveEngine(application)
    }

    /**
     * 初始化LiveEngine
     * */
    private fun initLiveEngine(application: Application) {
        Log.d(TAG, "initLiveEngine")

        // engine 配置
        val profile = EngineProfile().apply {
            this.application = application
            this.appID = KeyCenter.appIdValue
            this.appSign = ""
        }
        mediaEngine = MYMediaEngine.createLiveEngine(profile)
        Log.d(TAG, "initLiveEngine mediaEngine: $mediaEngine  profile: $profile")
    }

    /**
     * 设置eventHandler
     * @param eventHandler 事件回调
     * */
    fun setPlayerEventHandler(eventHandler: MYMediaPlayerEventHandler?) {
        Log.d(TAG, "setEventHandler eventHandler:$eventHandler")
        this.eventHandler = eventHandler
    }

    /**
     * 创建媒体播放器
     * */
    fun createMediaPlayer() {
        Log.d(TAG, "createMediaPlayer")
        // Reuses an existing player, but the volume and all three callbacks below are registered
        // again on every call.
        if (mediaPlayer == null) {
            mediaPlayer = MYMediaEngine.createMediaPlayer()
        }
        mediaPlayer?.setPlayVolume(100)
        // 设置音频回调
        mediaPlayer?.setAudioHandler(object : IMYMediaPlayerAudioHandler {
            override fun onAudioFrame(
                mediaPlayer: MYMediaPlayer,
                data: ByteBuffer,
                dataLength: Int,
                param: AudioFrameParam,
            ) {
                // Reads playerAudioHandler at frame time, so a handler set later still receives
                // frames, and a null handler drops them.
                playerAudioHandler?.onAudioFrame(mediaPlayer, data, dataLength, param)
            }
        })

        // 设置视频回调
        mediaPlayer?.setVideoHandler(object : IMYMediaPlayerVideoHandler() {
            override fun onVideoFrame(
                mediaPlayer: MYMediaPlayer,
                data: Array<ByteBuffer?>,
                dataLength: IntArray,
                param: VideoFrameParam,
                extraInfo: JSONObject?,
            ) {
                playerVideoHandler?.onVideoFrame(mediaPlayer, data, dataLength, param, extraInfo)
            }


            override fun onVideoSizeChange(height: Int, width: Int) {
                Log.d(TAG, "onVideoSizeChange  width: $width height: $height")
                // Frame and audio callbacks are forwarded on the calling thread, but size changes
                // are moved to the main looper; releasePlayer clears pending posts so none run
                // after release.
                handler.post {
                    playerVideoHandler?.onVideoSizeChange(width, height)
                }
            }

        }, VideoFrameFormat.Unknown)

        // 设置播放器回调
        mediaPlayer?.setEventHandler(object : IMYMediaPlayerEventHandler() {
            override fun onMediaPlayerStateUpdate(
                mediaPlayer: MYMediaPlayer?,
                state: MediaPlayerState?,
                errorCode: Int,
            ) {
                Log.d(TAG, "onMediaPlayerStateUpdate mediaPlayer: $mediaPlayer state: $state errorCode: $errorCode")
                // The caller's event handler always sees the raw state first, before any of the
                // branches below.
                eventHandler?.onMediaPlayerStateUpdate(
                    mediaPlayer,
                    state,
                    errorCode
                )

                // Errors take priority: an error code ends handling here even if the state is
                // NO_PLAY or PLAY_ENDED.
                if (ErrorCode.isMediaPlayerError(errorCode)) {
                    // 播放事件异常回调
                    Log.d(TAG, "onPlayerError errorCode: $errorCode")
                    playerVideoHandler?.onPlayerError(errorCode)
                    return
                }

                if (state == MediaPlayerState.NO_PLAY) {
                    Log.d(TAG, "onPlayerNoPlay errorCode: $errorCode")
                    playerVideoHandler?.onPlayerNoPlay(errorCode)
                    return
                }
                // Play-ended is only logged; no handler is told about it apart from the raw state
                // update above.
                if (state == MediaPlayerState.PLAY_ENDED) {
                    // 播放结束
                    Log.d(TAG, "PLAY_ENDED 播放结束 errorCode: $errorCode")
                }
            }
        })

        Log.d(TAG, "createMediaPlayer mediaPlayer: $mediaPlayer")
    }

    /**
     * 释放媒体播放器
     * */
    fun releasePlayer() {
        Log.d(TAG, "releasePlayer  MediaPlayerHelper:$this")
        // Drops queued size-change posts first, then stops the player and detaches canvas and
        // callbacks before the engine destroys it.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.setPlayerCanvas(null)
        mediaPlayer?.setEventHandler(null)
        mediaPlayer?.setAudioHandler(null)
        mediaPlayer?.setVideoHandler(null, VideoFrameFormat.Unknown)
        // This also clears the caller's event handler, so it must be set again after a new
        // createMediaPlayer; the audio and video handler fields are kept.
        setPlayerEventHandler(null)
        MYMediaEngine.destroyMediaPlayer(mediaPlayer)
        mediaPlayer = null
    }

    /**
     * 开始播放
     * @param url 播放地址
     * */
    fun startPlay(url: String) {
        Log.d(TAG, "startPlay url：$url")
        // Does nothing if createMediaPlayer has not been called. Playback starts only from the
        // load callback, and only when errorCode is 0; any other code goes to onPlayerError.
        mediaPlayer?.loadResource(url, object : IMYMediaPlayerLoadResourceCallback {
            override fun onLoadResourceCallback(errorCode: Int) {
                // 成功即立马开播
                if (errorCode == 0) {
                    Log.d(TAG, "onLoadResourceCallback: success")
                    mediaPlayer?.start()
                    val costTime = System.currentTimeMillis() - clcTime
                    Log.d(TAG, "onPlayStart 播放视频第一帧用时：$costTime")
                    playerVideoHandler?.onPlayStart()
                } else {
                    Log.d(TAG, "onLoadResourceCallback: errorcode = $errorCode")
                    playerVideoHandler?.onPlayerError(errorCode)
                }
            }
        })
        clcTime = System.currentTimeMillis()
    }

    /**
     * 停止播放
     * */
    fun stopPlay() {
        Log.d(TAG, "stopPlay")
        mediaPlayer?.stop()
    }

    /**
     * 恢复播放
     * */
    fun resume() {
        mediaPlayer?.resume()
    }

    /** 暂停 */
    fun pause() {
        mediaPlayer?.pause()
    }

    /**
     * 是否正在播放
     * return: 是否正在播放
     * */
    fun isPlaying(): Boolean {
        // The inner return exits isPlaying itself with the player's flag; false is returned only
        // when there is no player.
        return mediaPlayer?.let {
            val isPlaying = it.isPlaying
            Log.d(TAG, "isPlaying: $isPlaying")
            return isPlaying
        } ?: false
    }

    /**
     * 音频时长
     * return 音频时长
     * */
    fun getDuration(): Long {

        // Both getDuration and getCurrentProgress return 0 when no player exists, so 0 can mean
        // either no player or no length.
        return mediaPlayer?.getTotlaDuration() ?: 0L
    }

    /**
     *  音频播放进度
     *  return 音频播放进度
     * */
    fun getCurrentProgress(): Long {
        return mediaPlayer?.getCurrentProgress() ?: 0L
    }

    /**
     * 移动进度条
     * @param millisecond 播放进度(single ms)
     * */
    fun seekTo(millisecond: Long, callback: IMYMediaPlayerSeekToCallback?) {
        mediaPlayer?.seekTo(millisecond, callback)
    }

    /**
     * 设置播放器画布
     * @param canvas 画布
     * */
    fun setPlayerCanvas(canvas: TextureView?) {
        mediaPlayer?.setPlayerCanvas(canvas)
    }

    /**
     * 调整播放画面
     * @param canvas 画布
     * @param scaleMode 拉伸模式
     * */
    fun adjustCanvas(canvas: TextureView, scaleMode: ScaleMode) {
        // Only FULL and DOUBLE_PK change the canvas; any other mode leaves its current transform
        // untouched.
        when (scaleMode) {
            ScaleMode.FULL -> {
                adjustFull(canvas)
            }

            ScaleMode.DOUBLE_PK -> {
                adjustDoublePk(canvas)
            }

            else -> {

            }
        }
    }

    /**
     * 调整拉流视频尺寸为pk尺寸
     * @param canvas 画布
     * */
    private fun adjustDoublePk(canvas: TextureView) {

        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        // Uses the same scale calculation as adjustFull, so both modes currently set the same
        // centred transform.
        val scale = getAdjustFullScale(canvasWidth, canvasHeight)
        val matrix = Matrix()
        val centerX = canvasWidth / 2
        val centerY = canvasHeight / 2

        // Scaling about the canvas centre keeps the picture centred while its overflow is cropped
        // evenly on both sides.
        matrix.postScale(scale, scale, centerX, centerY)
        canvas.setTransform(matrix)
        // postInvalidate asks for a redraw, so the call also works from threads other than the UI
        // thread.
        canvas.postInvalidate()

        Log.i(TAG, "adjustDoublePk scale: $scale ")
    }

    /**
     * 调整拉流视频尺寸为全屏
     * @param canvas 画布
     * */
    private fun adjustFull(canvas: TextureView) {
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        val finalScale = getAdjustFullScale(canvasWidth, canvasHeight)

        val matrix = Matrix()
        val centerX = canvasWidth / 2
        val centerY = canvasHeight / 2

        matrix.postScale(finalScale, finalScale, centerX, centerY)
        canvas.setTransform(matrix)
        // 重新绘制
        canvas.postInvalidate()
        Log.i(TAG, "adjustFull scale: $finalScale")
    }

    /**
     * 获取适配全屏
     * */
    private fun getAdjustFullScale(canvasWidth: Float, canvasHeight: Float): Float {
        // Returns the zoom that turns an aspect-fit picture into one that covers the canvas. For
        // example, a 1080x1920 canvas with 1280x720 video gives sx 0.84375 and sy 2.667. The
        // fitted height is 607.5, so the scale is 1920/607.5, about 3.16.
        var finalScale = 1.0f
        var finalCanvasWidth = 0.0f
        var finalCanvasHeight = 0.0f
        // Without a player both sizes are 0, which makes sx and sy Infinity or NaN. Neither
        // comparison is true, so the else branch returns 1.0.
        val videoWidth = mediaPlayer?.videoWidth?.toFloat() ?: 0.0f
        val videoHeight = mediaPlayer?.videoHeight?.toFloat() ?: 0.0f
        //画面宽度和高度的缩放率
        val sx = canvasWidth / videoWidth
        val sy = canvasHeight / videoHeight

        if (sx < sy) {
            finalCanvasWidth = sx * videoWidth
            finalCanvasHeight = sx * videoHeight
            // Width is the limiting side, so the scale is chosen to stretch the fitted height to
            // the full canvas height.
            finalScale = canvasHeight / finalCanvasHeight
        } else if (sx > sy) {
            finalCanvasWidth = sy * videoWidth
            finalCanvasHeight = sy * videoHeight
            // Height is the limiting side, so the scale is chosen to stretch the fitted width to
            // the full canvas width.
            finalScale = canvasWidth / finalCanvasWidth
        } else {
            // Equal ratios mean the video already matches the canvas shape, so finalScale stays
            // 1.0; the sizes are computed only for the log.
            finalCanvasWidth = sx * videoWidth
            finalCanvasHeight = sy * videoHeight
        }

        Log.i(
            TAG,
            "getAdjustScale finalScale: $finalScale  videoWidth: $videoWidth videoHeight: $videoHeight  sx: $sx sy: $sy   finalVideoWidth: $finalCanvasWidth finalVideoHeight: $finalCanvasHeight"
        )

        return finalScale
    }

    /**
     * 音频流处理
     * @param playerAudioHandler 音频流处理回调
     * */
    fun setPlayerAudioHandler(playerAudioHandler: IMYMediaPlayerAudioHandler?) {
        // The forwarding callback registered in createMediaPlayer reads this field on each frame,
        // so no player call is needed here.
        this.playerAudioHandler = playerAudioHandler
    }

    /**
     * 视频流处理
     * @param playerVideoHandler 视频流处理回调
     * */
    fun setPlayerVideoHandler(playerVideoHandler: IMYMediaPlayerVideoHandler?) {
        // This one handler receives frames, size changes, play start, errors and no-play events;
        // setting null silences all of them.
        this.playerVideoHandler = playerVideoHandler
    }

}
