/*
 * Keeps one process-wide Express engine inside a lazily built private singleton, and creates,
 * returns and destroys it through companion functions. Both factory methods go through
 * createEngine and differ only in the scenario they pass. Whichever is called first fixes the
 * engine's settings, and later calls return that same engine whatever profile they get.
 * destroyEngine resets the audio config, destroys the SDK engine and clears the handler map, so
 * the next create call builds a fresh engine.
 */
package com.torrelia.live_engine.internal

import android.app.Application
import android.util.ArrayMap
import android.util.Log

import com.torrelia.live_engine.MYLiveEngine
import com.torrelia.live_engine.callback.MYLiveEngineEventHandler
import com.torrelia.live_engine.entity.EngineProfile

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile

internal class MYLiveEnginImpl private constructor() : MYLiveEngine() {
    /**
     * Null until the first create call and null again after destroyEngine. The constructor and
     * instance are private, so only the companion reaches this field.
     */
    var engine: ZegoExpressEngine? = null




    companion object {
        const val TAG = "MYLiveEnginImpl"

        /**
         * Keyed by each handler's hashCode; destroyEngine empties the whole map.
         */
        private val eventHandlerMap = ArrayMap<Int, MYLiveEngineEventHandler>()


        /**
         * Built once, on first access, under a lock. It outlives destroyEngine, which only clears
         * its engine field.
         */
        private val instance: MYLiveEnginImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MYLiveEnginImpl()
        }


        @Synchronized
        private fun createEngine(
            appID: Long,
            appSign: String?,
            scenario: ZegoScenario?,
            application: Application?
        ): ZegoExpressEngine {
            // Only the first call builds an engine. For example, createLiveEngine followed by
            // createDefaultEngine returns the BROADCAST engine both times.
            if (instance.engine == null) {
                val profile = ZegoEngineProfile()
                profile.appID = appID
                profile.appSign = appSign
                profile.scenario = scenario
                profile.application = application
                // The null second argument registers no SDK event handler at creation.
                instance.engine = ZegoExpressEngine.createEngine(profile, null)
            }
            Log.d(TAG, "createEngine engine: " + instance.engine)
            return instance.engine!!
        }

        fun createDefaultEngine(profile: EngineProfile): ZegoExpressEngine {
            return createEngine(profile.appID, profile.appSign, ZegoScenario.DEFAULT, profile.application)
        }

        fun createLiveEngine(profile: EngineProfile): ZegoExpressEngine {
            return createEngine(profile.appID, profile.appSign, ZegoScenario.BROADCAST, profile.application)
        }


        fun removeEventHandler(eventHandler: MYLiveEngineEventHandler?) {
            // A null handler removes the null key. Another handler object with an equal hashCode
            // would remove the same entry.
            eventHandlerMap.remove(eventHandler?.hashCode())
        }

        fun destroyEngine() {
            Log.d(TAG, "destroyEngine engine：" + instance.engine)
            if (instance.engine != null) {
                instance.engine!!.setAudioConfig(ZegoAudioConfig())

                // The completion callback only logs. The field is nulled right after this call, so
                // a create call made before the callback fires builds a new engine.
                ZegoExpressEngine.destroyEngine{
                    Log.d(TAG, "destroyEngine 流媒体引擎销毁完毕")
                }
                instance.engine = null
            }
            // Handlers are cleared even when no engine exists.
            eventHandlerMap.clear()

        }


    }


}
