/*
 * Lists makeup materials as the second level of a beauty menu and applies the selected one through
 * the effect manager. requestSubItemData turns one category's materials into item rows with load
 * states, and keeps that list so that onSubItemClick can map a tapped index back to a material.
 * Tapping a downloaded material restores its saved intensity into the seek bar and applies it.
 * Otherwise the tap starts a download whose callbacks update the row on the UI thread and reapply
 * the material on success. Seek bar moves adjust the intensity of the last tapped material and
 * save that intensity under the material's id.
 */
package com.kuaishou.magicengine.module.beauty.item

import com.kuaishou.magicengine.EffectManager
import com.kuaishou.magicengine.R
import com.kuaishou.magicengine.common.sharePreference.ResourceDataSharePreferences
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.utils.async.UIThreadUtils
import com.kuaishou.magicengine.common.view.RSeekBar
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemAdapter
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemTwoLevelFragment
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo
import com.kuaishou.magicengine.module.beauty.item.base.LoadState
import com.kwai.magic.platform.android.download.DownloadError
import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadListener
import com.kwai.magic.platform.android.resource.makeup.MakeupCategoryInfo
import com.kwai.magic.platform.android.resource.makeup.MakeupMaterial
import com.kwai.magic.platform.android.resource.makeup.MakeupResourceManager
import com.kwai.magic.platform.android.resource.model.DownloadStatus
import com.kwai.magicengine.MagicEngineDefines

class MakeupItemFragment : IntegratedBeautyItemTwoLevelFragment() {
    /**
     * Category list indexed by the index passed to requestSubItemData; that index must be in
     * range.
     */
    private var mMakeupCategoryInfos: MutableList<MakeupCategoryInfo> = mutableListOf()
    /**
     * Materials of the category last opened; onSubItemClick and the download callbacks index into
     * this list.
     */
    private var mCurrentMakeupList: List<MakeupMaterial> = mutableListOf()
    /**
     * Last tapped material, set even before its download finishes; seek changes act on it, so a
     * material must be tapped before the seek bar is used.
     */
    private var mCurrentAppliedMakeupInfo: MakeupMaterial? = null
    override fun requestData(adapter: IntegratedBeautyItemAdapter?) {
    }

    override fun requestSubItemData(index: Int, adapter: IntegratedBeautyItemAdapter) {
        // Throws if the category has no material list, since the non-null assertion fails on null.
        mCurrentMakeupList = mMakeupCategoryInfos[index].makeUpMaterials!!
        val dataList = mutableListOf<ItemViewInfo>()
        val resourceType = FMResourceType.MAKEUP
        val resourceManager = FMResourceManager.getResourceManager(resourceType) as MakeupResourceManager
        mCurrentMakeupList.forEach {
            val isResourceDownloaded = resourceManager.isResourceDownloaded(it)
            val isResourceDownloading = resourceManager.isResourceDownloading(it)
            // A downloaded resource takes precedence over one still downloading; if neither holds,
            // the material keeps whatever status it already had.
            if (isResourceDownloaded) {
                it.downloadStatus = DownloadStatus.DOWNLOAD_DONE.number
            } else if (isResourceDownloading) {
                it.downloadStatus = DownloadStatus.DOWNLOAD_ING.number
            }
            // The flags are read after the status update above, and Loaded is checked last, so it
            // wins if both flags are true.
            var loadState = LoadState.Unload
            if (it.isDownloading) {
                loadState = LoadState.Loading
            }
            if (it.isDownloadDone) {
                loadState = LoadState.Loaded
            }
            val info = ItemViewInfo(it.name, it.icon, loadState)
            // Every row gets the same icon size from the makeup item width dimension.
            info.iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.makeup_item_img_width)
            dataList.add(info)
        }
        adapter.dataList = dataList
    }

    override fun updateSelected(viewInfo: ItemViewInfo, index: Int) {}

    /**
     * Maps a Chinese category name to a drawable name, e.g. "眼影" gives "beauty_makeup_yanying"; an
     * unmatched name gives just the prefix.
     */
    fun getMakeupIcon(name: String): String {
        var icon = ""
        when (name) {
            "修容" -> icon = "xiurong"
            "腮红" -> icon = "saihong"
            "口红" -> icon = "kouhong"
            "眼影" -> icon = "yanying"
            "眉毛" -> icon = "meimao"
            "眼线" -> icon = "yanxian"
            "睫毛" -> icon = "jiemao"
            "美瞳" -> icon = "meitong"
            "胡子" -> icon = "huzi"
        }
        return "beauty_makeup_" + icon
    }

    override fun onSubItemClick(viewInfo: ItemViewInfo, index: Int) {
        // index refers to mCurrentMakeupList, so this throws if the list changed to a shorter one
        // since the rows were built.
        val makeupMaterial = mCurrentMakeupList.get(index)
        mCurrentAppliedMakeupInfo = makeupMaterial
        makeupMaterial?.apply {
            val resourceType = FMResourceType.MAKEUP
            val resourceManager = FMResourceManager.getResourceManager(resourceType) as MakeupResourceManager
            val isResourceDownloaded = resourceManager.isResourceDownloaded(makeupMaterial)
            if (isResourceDownloaded) {
                // 1. Apply the makeup to the render pipeline.
                val defaultValue = 0f
                // The saved value is on the 0–100 seek scale; it is stored by onItemSeekChanged
                // under the material id.
                val value = ResourceDataSharePreferences.getInstance().getMakeupValue(materialId, defaultValue)
                // The stored float is truncated to an int for the seek bar, e.g. 42.7 becomes 42,
                // while applyMakeupEffect still gets the unrounded value.
                val createUiBean = RSeekBar.UIBean.create(value.toInt(), defaultIntensity, false, valueRange.min, valueRange.max)
                updateSeekBar(createUiBean)
                applyMakeupEffect(makeupMaterial, value)
            } else { // 下载流程
                //开始下载的时候
                resourceManager.downloadResource(makeupMaterial, object : ResourceDownloadListener {
                    override fun onDownloadStart(materialId: String?, resourceType: FMResourceType) {
                        // Each callback posts its work so that the material status, the row's load
                        // state and the adapter all change on the UI thread.
                        UIThreadUtils.postRunnable {
                            makeupMaterial.downloadStatus = DownloadStatus.DOWNLOAD_ING.number
                            viewInfo.loadState = LoadState.Loading
                            mAdapter2?.notifyItemChanged(index)
                        }
                    }

                    override fun onDownloadSuccess(materialId: String?, resourceType: FMResourceType) {
                        UIThreadUtils.postRunnable {
                            makeupMaterial.downloadStatus = DownloadStatus.DOWNLOAD_DONE.number
                            viewInfo.loadState = LoadState.Loaded
                            mAdapter2?.notifyItemChanged(index)
                            // This re-enters the tap handler so the downloaded material is applied
                            // with its stored value, only while it is still the current selection
                            // at this index of the shown list. If the manager still reports it as not
                            // downloaded, another download starts.
                            if (mCurrentAppliedMakeupInfo === makeupMaterial && mCurrentMakeupList.getOrNull(index) === makeupMaterial) {
                                onSubItemClick(viewInfo, index)
                            }
                        }
                    }

                    override fun onDownloadFailed(materialId: String?, resourceType: FMResourceType, error: DownloadError?) {
                        UIThreadUtils.postRunnable {
                            // Resetting to not-downloaded lets the next tap take the download
                            // branch again.
                            makeupMaterial.downloadStatus = DownloadStatus.NOT_DOWNLOAD.number
                            viewInfo.loadState = LoadState.Unload
                            mAdapter2?.notifyItemChanged(index)
                        }
                    }

                    // Progress is ignored, so the row stays in Loading until success, failure or
                    // cancel.
                    override fun onDownloadProgress(materialId: String?, resourceType: FMResourceType, progress: Float) {}
                    override fun onDownloadCanceled(materialId: String?, resourceType: FMResourceType) {
                        UIThreadUtils.postRunnable {
                            makeupMaterial.downloadStatus = DownloadStatus.NOT_DOWNLOAD.number
                            viewInfo.loadState = LoadState.Unload
                            mAdapter2?.notifyItemChanged(index)
                        }
                    }
                })
            }
        }
    }

    override fun onClearItemClick(viewInfo: ItemViewInfo, index: Int) {
    }

    override fun onBackClick() {
    }

    override fun onItemSeekChanged(progress: Float, fromUser: Boolean) {
        // The seek progress goes straight to the engine and is then saved, so the next tap on this
        // material restores it.
        adjustMakeupEffect(mCurrentAppliedMakeupInfo!!, progress)
        ResourceDataSharePreferences.getInstance()
            .setMakeupValue(mCurrentAppliedMakeupInfo!!.materialId, progress)
    }

    /**
     * Builds a one-entry list with the material's mode key, its downloaded resource directory and
     * the intensity scaled from 0–100 to 0–1, e.g. 50 gives 0.5.
     */
    private fun applyMakeupEffect(makeupInfo: MakeupMaterial, progress: Float) {
        val resourceType = FMResourceType.MAKEUP
        val resourceManager = FMResourceManager.getResourceManager(resourceType) as MakeupResourceManager
        val resourcePath = resourceManager.getResourcePath(makeupInfo)
        val makeupResourcesList = ArrayList<MagicEngineDefines.MakeupInfo>()
        val makeupResource = MagicEngineDefines.MakeupInfo().apply {
            key = makeupInfo.modeKey
            intensity = progress / 100
            resourceDir = resourcePath
        }
        makeupResourcesList.add(makeupResource)
        EffectManager.effectManager.applyMakeupEffect(makeupResourcesList)
    }

    private fun adjustMakeupEffect(makeupInfo: MakeupMaterial, progress: Float) {
        // Uses the same scaling as applyMakeupEffect, so 75 becomes 0.75 for the mode key.
        EffectManager.effectManager.adjustMakeupIntensity(makeupInfo.modeKey, progress / 100)
    }

    private fun clearMakeupEffect(modeKey: String) {
        EffectManager.effectManager.clearMakeupEffect(modeKey)
    }
}
