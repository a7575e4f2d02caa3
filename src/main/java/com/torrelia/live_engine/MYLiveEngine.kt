/*
 * Static entry points that forward engine creation and teardown to the internal implementation,
 * which keeps one shared engine.
 */
package com.torrelia.live_engine

import com.torrelia.live_engine.entity.EngineProfile
import com.torrelia.live_engine.internal.MYLiveEnginImpl

import im.zego.zegoexpress.ZegoExpressEngine

abstract class MYLiveEngine {

    companion object {

        fun createLiveEngine(profile: EngineProfile?): ZegoExpressEngine {
            // The !! throws NullPointerException on a null profile before any engine work starts.
            return MYLiveEnginImpl.createLiveEngine(profile!!)
        }

        fun createDefaultEngine(profile: EngineProfile?): ZegoExpressEngine? {
            return MYLiveEnginImpl.createDefaultEngine(profile!!)
        }

        fun destroyEngine() {
            MYLiveEnginImpl.destroyEngine()
        }
    }
}
