package com.kuaishou.magicengine

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kuaishou.magicengine.common.listener.FaceUnityInitListener
import com.kuaishou.magicengine.common.sharePreference.ResourceDataSharePreferences
import com.kuaishou.magicengine.common.sharePreference.ResourceDataVideoSharePreferences
import com.kuaishou.magicengine.common.utils.ResourceDownload
import com.kuaishou.magicengine.module.beauty.item.data.BeautyConfig
import com.kuaishou.magicengine.module.beauty.item.data.BeautyData
import com.kuaishou.magicengine.module.beauty.item.data.BeautyDataConfig
import com.kuaishou.magicengine.module.beauty.item.data.BeautyDeformConfig
import com.kuaishou.magicengine.module.beauty.item.data.BeautyLevelDataItem
import com.kuaishou.magicengine.module.beauty.item.data.BeautyLevelDataItemConfig
import com.kuaishou.magicengine.module.beauty.item.data.FilterGroupInfoConfig
import com.kuaishou.magicengine.module.beauty.item.data.FilterGroupInfoList
import com.kuaishou.magicengine.module.beauty.item.data.FilterInfoData
import com.kuaishou.magicengine.module.beauty.item.data.FilterMaterialConfig
import com.kuaishou.magicengine.module.beauty.item.data.StickerData
import com.kuaishou.magicengine.module.beauty.item.data.StickerDataItem
import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.ResourceSDKInitConfig
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.IoUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kwai.magicengine.MagicEngine
import com.kwai.magicengine.MagicEngineDefines
import com.google.gson.reflect.TypeToken
import com.nortevia.licensing.model.LicensingInitListener
import com.nortevia.slo.InitParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStream

/**
 * Holds the beauty panel's data (beauty, beauty levels, filters, stickers) for live and for video,
 * each kept in its own preferences, applies the chosen settings through EffectManager, and drives
 * the texture engine for the stream.
 */
class MagicEngineManager {

    companion object {
        val magicEngineManager: MagicEngineManager by lazy { MagicEngineManager() }

        /** System properties that name the licence service; nothing is assumed when unset. */
        const val PROP_LICENCE_HOST = "effects.licence.host"
        const val PROP_LICENCE_ACCESS_KEY = "effects.licence.accessKey"
        const val PROP_LICENCE_PUBLIC_KEY = "effects.licence.publicKey"
        /** System properties that hold the effects resource service's access key pair. */
        const val PROP_RESOURCE_ACCESS_KEY_ID = "effects.resource.accessKeyId"
        const val PROP_RESOURCE_ACCESS_KEY_SECRET = "effects.resource.accessKeySecret"
        private const val LICENCE_API_VERSION = "2020-10-01"

        private const val ASSET_BEAUTY = "beauty_data.json"
        private const val ASSET_BEAUTY_LEVEL = "beauty_level_data.json"
        private const val ASSET_FILTER = "filter_data.json"
        private const val ASSET_STICKER = "sticker_data.json"
        private const val BUNDLE_DIR = "magic_engine_bundle"
        private const val EMPTY_NAME = "无"
    }

    private val effectManager: EffectManager get() = EffectManager.effectManager

    /** The path of the magic effect (sticker or effect filter) now applied, for setMagicEffect. */
    private var mMagicEffectPath: String? = null

    /**
     * Checks the effects licence, then reports through the listener. The licence service is named
     * by the system properties above; without a host the check fails at once.
     */
    fun initEffectManager(context: Context, listener: FaceUnityInitListener) {
        val app = context.applicationContext as Application
        FMResourceManager.init(app, ResourceSDKInitConfig(System.getProperty(PROP_RESOURCE_ACCESS_KEY_ID, ""),
            System.getProperty(PROP_RESOURCE_ACCESS_KEY_SECRET, ""), MagicEngine.ENGINE_VERSION, MagicEngine.YCNN_VERSION, MagicEngine.MMU_VERSION))
        val host = System.getProperty(PROP_LICENCE_HOST)
        if (host.isNullOrEmpty()) {
            listener.onFailure(IllegalStateException("no licence service configured"))
            return
        }
        val params = InitParams(host, System.getProperty(PROP_LICENCE_ACCESS_KEY, ""), LICENCE_API_VERSION)
        effectManager.initSll(app, System.getProperty(PROP_LICENCE_PUBLIC_KEY, ""), params, object : LicensingInitListener {
            override fun onSuccess() {
                listener.onSuccess()
            }

            override fun onFailure(throwable: Throwable) {
                listener.onFailure(throwable)
            }
        })
    }

    /**
     * Loads the panel data of both modes in the background, so the panels open with it.
     */
    fun requestAllData(context: Context, owner: LifecycleOwner) {
        AppContextHolder.init(context.applicationContext as Application)
        owner.lifecycleScope.launch(Dispatchers.IO) {
            getBeautyData(true)
            getBeautyData(false)
            getBeautyLevelDataItem(true)
            getFilterGroupInfoList(true)
            stickerDataItemList
        }
    }

    fun pauseAllTask() {
        ResourceDownload.get().pauseAllTask()
    }

    // ---- panel data: saved per mode, else the bundled defaults ----

    private fun savedJson(isLive: Boolean, key: String): String? = if (isLive) {
        ResourceDataSharePreferences.getInstance().getBeautyJsonValue(key, null)
    } else {
        ResourceDataVideoSharePreferences.getInstance().getBeautyJsonValue(key, null)
    }

    private fun saveJson(isLive: Boolean, key: String, json: String) {
        if (isLive) {
            ResourceDataSharePreferences.getInstance().setBeautyJsonValue(key, json)
        } else {
            ResourceDataVideoSharePreferences.getInstance().setBeautyJsonValue(key, json)
        }
    }

    private fun readAsset(name: String): String {
        var input: InputStream? = null
        try {
            input = AppContextHolder.getAppContext().assets.open(name)
            return IoUtils.toString(input)
        } finally {
            IoUtils.close(input)
        }
    }

    fun getBeautyData(isLive: Boolean): BeautyData {
        val saved = savedJson(isLive, ResourceDataSharePreferences.BEAUTY_CONFIG)
        if (!TextUtils.isEmpty(saved)) {
            JsonCodec.fromJson(saved, BeautyData::class.java)?.let { return it }
        }
        return JsonCodec.fromJson(readAsset(ASSET_BEAUTY), BeautyData::class.java)
    }

    fun getBeautyLevelDataItem(isLive: Boolean): List<BeautyLevelDataItem> {
        val type = object : TypeToken<List<BeautyLevelDataItem>>() {}.type
        val saved = savedJson(isLive, ResourceDataSharePreferences.BEAUTY_LEVEL_CONFIG)
        if (!TextUtils.isEmpty(saved)) {
            JsonCodec.fromJson<List<BeautyLevelDataItem>>(saved, type)?.let { return it }
        }
        return JsonCodec.fromJson(readAsset(ASSET_BEAUTY_LEVEL), type)
    }

    fun getFilterGroupInfoList(isLive: Boolean): MutableList<FilterGroupInfoList> {
        val type = object : TypeToken<MutableList<FilterGroupInfoList>>() {}.type
        val saved = savedJson(isLive, ResourceDataSharePreferences.FILTER_CONFIG)
        if (!TextUtils.isEmpty(saved)) {
            JsonCodec.fromJson<MutableList<FilterGroupInfoList>>(saved, type)?.let { return it }
        }
        return JsonCodec.fromJson(readAsset(ASSET_FILTER), type)
    }

    /** Stickers are a video feature, so only the video store keeps their selection. */
    val stickerDataItemList: MutableList<StickerDataItem>
        get() {
            val type = object : TypeToken<MutableList<StickerDataItem>>() {}.type
            val saved = ResourceDataVideoSharePreferences.getInstance()
                .getBeautyJsonValue(ResourceDataVideoSharePreferences.STICKER_CONFIG, null)
            if (!TextUtils.isEmpty(saved)) {
                JsonCodec.fromJson<MutableList<StickerDataItem>>(saved, type)?.let { return it }
            }
            return JsonCodec.fromJson(readAsset(ASSET_STICKER), StickerData::class.java).stickerData.toMutableList()
        }

    // ---- live beauty settings exchanged with the server ----

    /**
     * The live settings as the JSON the server stores: each beauty/deform value, the chosen level
     * and the chosen filters with their strength.
     */
    fun getBeautyConfig(): String {
        val beautyData = getBeautyData(true)
        val levels = getBeautyLevelDataItem(true)
        val selectedLevel = levels.firstOrNull { it.selected }
        val config = BeautyConfig(
            beautyLevelDataItem = selectedLevel?.let { level ->
                BeautyLevelDataItemConfig(level.beautyDeform.map { BeautyDeformConfig(it.modeKey, it.suitable) }, level.name)
            },
            beautyData = BeautyDataConfig(beautyData.beautyDeform.map { BeautyDeformConfig(it.modeKey, it.suitable) }),
            filterGroupInfoList = getFilterGroupInfoList(true).map { group ->
                FilterGroupInfoConfig(
                    group.filterMaterials.map { FilterMaterialConfig(it.materialId, it.intensity, it.selectedItem) }.toMutableList(),
                    group.id,
                    group.selected
                )
            }
        )
        return JsonCodec.toJson(config)
    }

    /**
     * Takes the live settings from the server's JSON, saves them as the live panel data and
     * applies them. Entries the JSON doesn't name keep their values; a JSON that can't be read
     * changes nothing.
     */
    fun setBeautyConfig(json: String) {
        val config = try {
            JsonCodec.fromJson(json, BeautyConfig::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val beautyData = getBeautyData(true)
        config.beautyData?.beautyDeform?.forEach { item ->
            beautyData.beautyDeform.filter { it.modeKey == item.modeKey }.forEach { info ->
                item.suitable?.let {
                    info.suitable = it
                    ResourceDataSharePreferences.getInstance().setBeautyValue(info.materialId, it.toFloat())
                }
            }
        }
        saveJson(true, ResourceDataSharePreferences.BEAUTY_CONFIG, JsonCodec.toJson(beautyData))

        config.beautyLevelDataItem?.name?.let { name ->
            val levels = getBeautyLevelDataItem(true)
            levels.forEach { it.selected = it.name == name }
            saveJson(true, ResourceDataSharePreferences.BEAUTY_LEVEL_CONFIG, JsonCodec.toJson(levels))
        }

        config.filterGroupInfoList?.let { groupConfigs ->
            val groups = getFilterGroupInfoList(true)
            for (groupConfig in groupConfigs) {
                val group = groups.firstOrNull { it.id == groupConfig.id } ?: continue
                groupConfig.selected?.let { group.selected = it }
                groupConfig.filterMaterials?.forEach { materialConfig ->
                    group.filterMaterials.filter { it.materialId == materialConfig.id }.forEach { info ->
                        materialConfig.intensity?.let {
                            info.intensity = it
                            ResourceDataSharePreferences.getInstance().setFilterValue(info.materialId, it.toFloat())
                        }
                        materialConfig.selectedItem?.let { info.selectedItem = it }
                    }
                }
            }
            saveJson(true, ResourceDataSharePreferences.FILTER_CONFIG, JsonCodec.toJson(groups))
        }
        setDefaultBeauty()
    }

    /**
     * Applies the saved live settings: every beauty and deform value, and the chosen filter.
     */
    fun setDefaultBeauty() {
        getBeautyData(true).beautyDeform.forEach { info ->
            if (info.isBeautyType()) {
                effectManager.matchMagicEngineBeautyType(info)?.let {
                    effectManager.applyBeautyEffect(it, info.suitable / 100f)
                }
            } else if (info.modeKey.isNotEmpty()) {
                effectManager.applyDeformEffect(info.modeKey, info.suitable / 100f)
            }
        }
        getFilterGroupInfoList(true).filter { it.selected && it.name != EMPTY_NAME }.forEach { group ->
            group.filterMaterials.filter { it.selectedItem && it.imageType != 1 }.forEach {
                applyFilterEffect(it, it.intensity.toFloat(), true)
            }
        }
    }

    // ---- effects ----

    /**
     * Applies an effect filter (isFilter) or a sticker as the engine's magic effect, when its
     * files are on disk.
     */
    fun applyMagicEffect(
        filterInfoData: FilterInfoData? = null,
        stickerDataItem: StickerDataItem? = null,
        isFilter: Boolean = false,
        isLive: Boolean = true
    ) {
        val path = if (isFilter) {
            filterInfoData?.let { ResourceDownload.get().filterDownloadedPath(it) }
        } else {
            stickerDataItem?.let { ResourceDownload.get().stickerDownloadedPath(it) }
        } ?: return
        mMagicEffectPath = path
        effectManager.applyMagicEffect(path)
    }

    /**
     * Applies a lookup filter at filterValue (0–100) and keeps the value for this mode.
     */
    fun applyFilterEffect(filterInfo: FilterInfoData, filterValue: Float, isLive: Boolean) {
        val path = ResourceDownload.get().filterDownloadedPath(filterInfo) ?: return
        val lookupInfo = MagicEngineDefines.LookupInfo()
        lookupInfo.path = path
        lookupInfo.intensity = filterValue / 100f
        effectManager.applyFilterEffect(lookupInfo)
        effectManager.adjustFilterIntensity(filterValue / 100f)
        if (isLive) {
            ResourceDataSharePreferences.getInstance().setFilterValue(filterInfo.materialId, filterValue)
        } else {
            ResourceDataVideoSharePreferences.getInstance().setFilterValue(filterInfo.materialId, filterValue)
        }
    }

    /** Applies the last magic effect again, e.g. after a filter clear removed it. */
    fun setMagicEffect() {
        mMagicEffectPath?.let { effectManager.applyMagicEffect(it) }
    }

    fun clearMagicEffect() {
        mMagicEffectPath = null
        effectManager.clearMagicEffect()
    }

    /** Removes the filter: the lookup table and any effect filter. */
    fun clearMagicFilterEffect() {
        effectManager.clearFilterEffect()
        effectManager.clearMagicEffect()
    }

    fun clearDeformEffect() {
        effectManager.clearDeformEffect()
    }

    // ---- texture engine for the stream ----

    /**
     * Creates the texture engine for frames of this size if there is none; true when one exists.
     */
    fun isCreateMagicEngine(context: Context, width: Int, height: Int): Boolean {
        if (effectManager.isReady()) return true
        val bundlePath = context.applicationContext.filesDir.absolutePath + "/" + BUNDLE_DIR
        return effectManager.createSyncTextureMagicEngine(context, width, height, bundlePath, true) != null
    }

    /**
     * Runs one camera texture through the engine and returns the texture to send; the input
     * texture when there is no engine or no result.
     */
    fun getTextureId(context: Context, textureId: Int, width: Int, height: Int, isFront: Boolean): Int {
        if (!isCreateMagicEngine(context, width, height)) return textureId
        effectManager.pollTaskQueue()
        val frame = MagicEngineDefines.FrameData()
        frame.textureId = textureId
        frame.width = width
        frame.height = height
        frame.rotation = if (isFront) 270 else 90
        frame.timestamp = System.nanoTime()
        return effectManager.processWithTexture(frame)?.textureId ?: textureId
    }

    fun magicEngineRelease() {
        effectManager.release()
    }
}
