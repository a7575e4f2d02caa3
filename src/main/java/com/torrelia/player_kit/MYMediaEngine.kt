/*
 * Abstract live-engine type with no members of its own; its companion object provides the entry
 * points that create and destroy the engine and media players.
 */
package com.torrelia.player_kit

import com.torrelia.live_engine.entity.EngineProfile
import com.torrelia.player_kit.internal.MYMediaEnginImpl
import com.torrelia.player_kit.player.MYMediaPlayer

/**
 * 直播引擎接口
 */
abstract class MYMediaEngine {

    /**
     * Each call forwards directly to MYMediaEnginImpl. A null profile fails the `!!` in
     * createLiveEngine with NullPointerException before the implementation is reached.
     */
    companion object {
        /**
         * 直播引擎
         */
        fun createLiveEngine(profile: EngineProfile?): MYMediaEngine = MYMediaEnginImpl.createEngine(profile!!)

        /**
         * 创建多媒体播放器
         * @return
         */
        fun createMediaPlayer(): MYMediaPlayer = MYMediaEnginImpl.createMediaPlayer()

        /**
         * 销毁多媒体播放器
         * @param mediaPlayer
         */
        fun destroyMediaPlayer(mediaPlayer: MYMediaPlayer?) = MYMediaEnginImpl.destroyMediaPlayer(mediaPlayer)

        /**
         * 销毁多媒体引擎
         */
        fun destroyEngine() = MYMediaEnginImpl.destroyEngine()
    }

}
