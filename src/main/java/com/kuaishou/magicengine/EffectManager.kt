/*
 * Keeps one effect engine instance and turns effect requests into deferred engine calls. Most
 * apply, adjust and clear methods only add Runnables to a concurrent queue, and those Runnables
 * reach the engine only when pollTaskQueue drains the queue, so a caller must drain it for the
 * changes to take effect. createSyncTextureMagicEngine reads the model path map stored by
 * setModelPathMap, so that map must be set before creation for the engine to get a listener and
 * default effects. After release clears the engine, queued tasks do nothing unless a new engine
 * has been created by the time they run.
 */
package com.kuaishou.magicengine

import android.content.Context
import android.util.Log
import com.kuaishou.magicengine.module.beauty.item.data.BeautyDeformInfo
import com.kwai.magicengine.MagicEngine
import com.kwai.magicengine.MagicEngineDefines
import com.kwai.magicengine.MagicEngineSingleInput
import com.nortevia.licensing.SLLicensingManager
import com.nortevia.licensing.model.LicensingInitListener
import com.nortevia.slo.InitParams
import com.nortevia.slo.SloManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class EffectManager {

    private val TAG: String = "EffectManager"
    /**
     * Null until createSyncTextureMagicEngine succeeds, and null again after release. isReady
     * reports exactly this.
     */
    private var mMagicEngine: MagicEngineSingleInput? = null
    fun isReady(): Boolean {
        return mMagicEngine != null
    }

    /**
     * Replaced on every public applyMagicEffect call. A call without a callback sets it to null.
     */
    private var mEffectApplyListener: EffectApplyListener? = null

    interface EffectApplyListener {
        fun onApplyEffect(description: String, loadSucceed: Boolean)
    }

    private var mSLLicensingManager: SLLicensingManager? = null

    /**
     * Kept so that an engine created later receives it. While it is null, a new engine gets no
     * listener and no default effects.
     */
    private var mModelMaps: HashMap<String, String>? = null

    companion object {
        /**
         * The by lazy default is synchronized, so concurrent first accesses share one instance.
         * The constructor is still public, so separate instances can exist.
         */
        val effectManager: EffectManager by lazy { EffectManager() }
    }

    /**
     * A ConcurrentLinkedQueue lets any thread enqueue while another thread drains, without
     * locking.
     */
    private val taskQueue: Queue<Runnable> = ConcurrentLinkedQueue()

    private fun queueEvent(r: Runnable) {
        taskQueue.offer(r)
    }

    fun pollTaskQueue() {
        // Keeps draining until the queue is empty, so it also runs tasks added during the drain.
        // poll can return null if another thread emptied the queue between the check and the poll,
        // which is why the call is null-safe.
        while (taskQueue.isNotEmpty()) {
            taskQueue.poll()?.run()
        }
    }


    /**
     * 初始化slo和sll
     */
    fun initSll(context: Context, publicKey: String, params: InitParams, listener: LicensingInitListener) {
        // SloManager is initialised before the licensing manager is constructed.
        SloManager.get().init(params)
        mSLLicensingManager = SLLicensingManager(context, publicKey, "y-tech", listener)
    }

    fun createSyncTextureMagicEngine(context: Context, width: Int, height: Int, bundlePath: String, isLive: Boolean? = true): MagicEngineSingleInput? {
        // An existing engine is returned unchanged. A new size, bundle path or isLive value has no
        // effect until release is called.
        if (mMagicEngine != null) return mMagicEngine
        val config = MagicEngineDefines.EngineConfig()
        config.assetDir = bundlePath
        // The engine is configured with width and height swapped
        config.width = height
        config.height = width
        config.businessType = MagicEngineDefines.BusinessType.Camera
        // Only a true value selects the sync engine. Both false and null select the async one.
        mMagicEngine = if (isLive == true) {
            MagicEngine.createSyncTextureMagicEngine(context, config)
        } else {
            MagicEngine.createAsyncTextureMagicEngine(context, config)
        }
        Log.e(TAG, "引擎实例化mMagicEngine2=$mMagicEngine")
        if (mMagicEngine == null) {
            Log.e(TAG, "引擎实例化失败，请检查授权！！")
            return null
        }
        // Without model paths the engine is returned without listener or default effects
        if (mModelMaps == null) return mMagicEngine
        // The listener reads mEffectApplyListener when each callback arrives, so later
        // applyMagicEffect calls redirect load results without re-registering.
        mMagicEngine!!.setModelPathMap(mModelMaps)
        mMagicEngine!!.setEngineListener(object : MagicEngine.MagicEngineListener {
            override fun onEffectDescriptionUpdate(description: String, loadSucceed: Boolean) {
                Log.e(TAG, "素材加载回调: description = $description")
                mEffectApplyListener?.onApplyEffect(description, loadSucceed)
            }

            override fun onSensorConfigUpdate(sensorConfig: MagicEngineDefines.SensorConfig) {
                Log.e(TAG, "传感器回调: updateInterval = ${sensorConfig.updateInterval}, sensorConfig.configType = ${sensorConfig.configType.ordinal}")
            }

            override fun onLogReport(logType: MagicEngineDefines.LogType, logStr: String) {
                super.onLogReport(logType, logStr)
            }
        })
        // The default Beautify, Deform and Lookup enables are queued, so they apply on the next
        // pollTaskQueue and not at creation time.
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Beautify, true)
        })
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Deform, true)
        })
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Lookup, true)
        })
        return mMagicEngine
    }

    fun processWithTexture(frameData: MagicEngineDefines.FrameData): MagicEngineDefines.FrameData? {
        // Runs at once on the caller's thread. When there is no engine it returns null and the
        // frame is not processed.
        return mMagicEngine?.processWithFrameData(frameData)
    }

    fun setModelPathMap(modelMaps: HashMap<String, String>?) {
        mModelMaps = modelMaps
        // The map is stored for future engines and also pushed to the current engine if one
        // exists.
        mMagicEngine?.setModelPathMap(modelMaps)
    }

    fun setSensorData(timestamp: Long, rotation: Float, attitude: FloatArray) {
        // Applied immediately, not through the queue. It does nothing when no engine exists.
        mMagicEngine?.apply {
            val sensorData = MagicEngineDefines.SensorData()
            sensorData.timestamp = timestamp
            sensorData.rotation = rotation
            setSensorData(sensorData)
        }
    }

    /**
     * 特效相关方法
     */
    private fun applyMagicEffect(path: String) {
        queueEvent(Runnable {
            mMagicEngine?.setMagicEffect(path)
        })
    }

    /**
     * 特效相关方法
     */
    fun applyMagicEffect(path: String, callback: EffectApplyListener? = null) {
        // The listener is set at once, while the effect itself waits in the queue until the next
        // drain.
        mEffectApplyListener = callback
        applyMagicEffect(path)
    }

    fun clearMagicEffect() {
        queueEvent(Runnable {
            mMagicEngine?.cancelMagicEffect()
        })
    }

    /**
     * 资源释放
     */
    fun release() {
        // Destroys the engine at once. Tasks still queued use whatever engine exists when they
        // run: none, or a newly created one.
        mMagicEngine?.destroy()
        mMagicEngine = null
    }

    /**
     * 滤镜相关方法
     */
    fun applyFilterEffect(filter: MagicEngineDefines.LookupInfo) {
        // The queue runs tasks in FIFO order, so Lookup is enabled before the lookup info is set.
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Lookup, true)
        })
        queueEvent(Runnable {
            mMagicEngine?.setLookupInfo(filter)
        })
    }

    fun adjustFilterIntensity(intensity: Float) {
        queueEvent(Runnable {
            mMagicEngine?.setLookupIntensity(intensity)
        })
    }

    fun clearFilterEffect() {
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Lookup, false)
        })
    }

    /**
     * 美妆相关方法
     */
    fun applyMakeupEffect(makeupResourcesList: ArrayList<MagicEngineDefines.MakeupInfo>) {
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Makeup, true)
        })
        queueEvent(Runnable {
            mMagicEngine?.setMakeupInfo(makeupResourcesList)
        })
    }

    fun adjustMakeupIntensity(makeupKey: String, intensity: Float) {
        queueEvent(Runnable {
            mMagicEngine?.setMakeupIntensity(makeupKey, intensity)
        })
    }

    fun clearMakeupEffect(modeKey: String) {
        queueEvent(Runnable {
            // Clears the effect by setting this key's intensity to 0. It does not disable the
            // Makeup effect type.
            mMagicEngine?.setMakeupIntensity(modeKey, 0f)
        })
    }

    /**
     * 美颜相关方法
     */
    fun applyBeautyEffect(type: MagicEngineDefines.BeautyType, intensity: Float) {
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Beautify, true)
        })
        // The intensity task is queued after the enable task, so it runs after it.
        adjustBeautyIntensity(type, intensity)
    }

    fun clearBeautyEffect() {
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Beautify, false)
        })
    }


    fun matchMagicEngineBeautyType(beautyDeformInfo: BeautyDeformInfo): MagicEngineDefines.BeautyType? {
        // Maps a modeKey string to a BeautyType by exact, case-sensitive match. Any unlisted key
        // returns null.
        return when (beautyDeformInfo.modeKey) {
            "Soften" -> {
                MagicEngineDefines.BeautyType.Soften
            }
            "Clarity" -> {
                MagicEngineDefines.BeautyType.Clarity
            }
            "FaceShadow" -> {
                MagicEngineDefines.BeautyType.FaceShadow
            }
            "WrinkleRemove" -> {
                MagicEngineDefines.BeautyType.WrinkleRemove
            }
            "Teeth" -> {
                MagicEngineDefines.BeautyType.Teeth
            }
            "EvenSkin" -> {
                MagicEngineDefines.BeautyType.EvenSkin
            }
            "EyeBrighten" -> {
                MagicEngineDefines.BeautyType.EyeBrighten
            }
            "EyeBagRemove" -> {
                MagicEngineDefines.BeautyType.EyeBagRemove
            }
            "Bright" -> {
                MagicEngineDefines.BeautyType.Bright
            }
            else -> {
                null
            }
        }
    }

    fun applyDeformEffect(type: String, intensity: Float): Int {
        // Maps the type name to an integer code. Any unmatched name yields 0, which is still
        // queued and returned. For example, "xiaba_deform" queues setDeformIntensity(6, intensity)
        // and returns 6.
        val deformType = when (type) {
            "shoulian_deform" -> {
                10000
            }
            "taiyangxue_deform" -> {
                10013
            }
            "zhailian_deform" -> {
                10006
            }
            "zuixing_deform" -> {
                10009
            }
            "yanjingweizhi_deform" -> {
                10
            }

            "xiahe_deform" -> {
                10014
            }
            "shouquangu_deform" -> {
                10005
            }
            "bichang_deform" -> {
                12
            }
            "meimaocuxi_deform" -> {
                11
            }

            "shangen_deform" -> {
                13
            }
            "suorenzhong_deform" -> {
                14
            }
            "duanlian_deform" -> {
                15
            }
            "xiaotou_deform" -> {
                10008
            }
            "fajixian_deform" -> {
                8
            }
            "dayan_deform" -> {
                10007
            }
            "shoubi_deform" -> {
                7
            }

            "xiaba_deform" -> {
                6
            }
            else -> {
                0
            }
        }
        // The Deform enable is queued before the intensity task, so the FIFO order runs them in
        // that sequence.
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Deform, true)
        })
        adjustDeformIntensity(deformType, intensity)
        return deformType
    }

    /**
     * Shared by applyBeautyEffect and direct callers. It sets the intensity without enabling
     * Beautify.
     */
    fun adjustBeautyIntensity(type: MagicEngineDefines.BeautyType, intensity: Float) {
        queueEvent(Runnable {
            mMagicEngine?.setBeautyIntensity(type, intensity)
        })
    }

    /**
     * Also called by applyDeformEffect with the mapped code. It does not enable Deform.
     */
    fun adjustDeformIntensity(type: Int, intensity: Float) {
        queueEvent(Runnable {
            mMagicEngine?.setDeformIntensity(type, intensity)
        })
    }

    fun clearDeformEffect() {
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.Deform, false)
        })
    }

    /**
     * 美型相关方法
     */
    fun applySlimmingEffect(type: MagicEngineDefines.BodySlimmingType, intensity: Float) {
        // The enable task is queued before the intensity task queued by adjustSlimmingIntensity.
        queueEvent(Runnable {
            mMagicEngine?.setEffectEnabled(MagicEngineDefines.EffectType.BodySlimming, true)
        })
        adjustSlimmingIntensity(type, intensity)
    }


    fun adjustSlimmingIntensity(type: MagicEngineDefines.BodySlimmingType, intensity: Float) {
        queueEvent(Runnable {
            mMagicEngine?.setBodySlimmingIntensity(type, intensity)
        })
    }


    /**
     * 交互相关方法
     */
    fun applyInteractionResponse(
            x: Float,
            y: Float,
            type: MagicEngineDefines.InteractionType
    ) {
        // Sent immediately on the caller's thread, not queued. The response always carries a list
        // holding exactly one point.
        mMagicEngine?.apply {
            val interactionResponse = MagicEngineDefines.InteractionResponse()
            interactionResponse.type = type
            val point = MagicEngineDefines.Point(x, y)
            interactionResponse.points = ArrayList()
            interactionResponse.points.add(point)
            setInteractionResponse(interactionResponse)
        }
    }

    fun setEffectState(state: MagicEngineDefines.EffectState) {
        // Queued like the effect calls, so it takes effect only at the next drain.
        queueEvent(Runnable {
            mMagicEngine?.setEffectState(state)
        })
    }

    fun setMediaResource(resource: MagicEngineDefines.MediaResource) {
        // Applied immediately, outside the queue. It does nothing without an engine.
        mMagicEngine?.setMediaResource(resource)
    }


}
