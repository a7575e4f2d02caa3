/*
 * Keeps one process-wide engine object that holds a ZegoExpressEngine and hands out media players
 * built on it. createEngine fills the engine once from MYLiveEngine and returns the single
 * instance. createMediaPlayer and destroyMediaPlayer rely on that engine being set. destroyEngine
 * clears it through MYLiveEngine, so a later createEngine builds a fresh one.
 */
package com.torrelia.player_kit.internal

import android.util.Log

import com.torrelia.live_engine.MYLiveEngine
import com.torrelia.live_engine.entity.EngineProfile
import com.torrelia.player_kit.MYMediaEngine
import com.torrelia.player_kit.player.MYMediaPlayer

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.entity.ZegoAudioConfig

import kotlin.LazyThreadSafetyMode

/**
 * MY media engine implementation
 *
 */
class MYMediaEnginImpl private constructor() : MYMediaEngine() {

    companion object {
        const val TAG: String = "MYMediaEnginImpl"

        /**
         * Built on first access under a lock, so every companion call shares this one object.
         */
        private val instance: MYMediaEnginImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MYMediaEnginImpl()
        }

        /**
         * Create a engine
         *
         * @param profile see [EngineProfile]
         * @return an instance of media engine
         */
        fun createEngine(profile: EngineProfile): MYMediaEngine {
            // A repeated call keeps the existing engine and ignores the new profile.
            if (instance.engine == null) {
                instance.engine = MYLiveEngine.createLiveEngine(profile)
            }
            Log.d(TAG, "createEngine engine: ${instance.engine}")
            return instance
        }

        fun createMediaPlayer(): MYMediaPlayer {
            // Calling this before createEngine or after destroyEngine throws instead of building a
            // player.
            if (instance.engine == null) {
                val errorMsg = "createRealMediaPlayer 创建失败，请检查api的调用流程是否正确"
                Log.e(TAG, errorMsg)
                throw RuntimeException(errorMsg)
            } else {
                // The raw player is wrapped here; building it can still throw when the engine
                // refuses another player.
                return MYMediaPlayer(instance.createRealMediaPlayer())
            }
        }

        fun destroyEngine() {
            Log.d(TAG, "destroyEngine engine：${instance.engine}")
            if (instance.engine != null) {
                // MYLiveEngine holds the same engine and must drop it too, or the next
                // createEngine gets the destroyed one back.
                MYLiveEngine.destroyEngine()
                instance.engine = null
            }
        }

        fun destroyMediaPlayer(mediaPlayer: MYMediaPlayer?) {
            // A null player or a missing engine makes this a no-op, so it does nothing after
            // destroyEngine.
            if (instance.engine != null && mediaPlayer != null) {
                mediaPlayer.destroy(instance.engine!!)
            }
        }
    }

    /**
     * Null until createEngine and again after destroyEngine; the companion checks it before each
     * use.
     */
    var engine: ZegoExpressEngine? = null

    private fun createRealMediaPlayer(): ZegoMediaPlayer {
        // Only reached after createMediaPlayer checked engine, so the assertion holds; a null
        // result is treated as the engine's player limit being reached.
        val mediaPlayer = engine!!.createMediaPlayer()
        if (mediaPlayer == null) {
            val errorMsg = "createRealMediaPlayer 创建失败，当前已创建并正在使用的 MediaPlayer 实例超过规定上限"
            Log.e(TAG, errorMsg)
            throw RuntimeException(errorMsg)
        } else {
            Log.d(TAG, "createRealMediaPlayer 创建成功")
            return mediaPlayer
        }
    }
}
