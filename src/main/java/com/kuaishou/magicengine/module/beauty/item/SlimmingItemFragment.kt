/*
 * Reads slimming options from the bundled slimming_config.json asset inside a lifecycle coroutine,
 * keeps the parsed list and gives the adapter one name-and-image item per entry. Clicking an item
 * selects the entry at the same index, restores its saved value into the seek bar and applies that
 * body-slimming type through EffectManager. Seek changes then adjust the selected type's intensity
 * and save the value per materialId. requestData must fill the list before clicks map to entries,
 * and a click must set the selected entry before any seek change.
 */
package com.kuaishou.magicengine.module.beauty.item

import androidx.lifecycle.lifecycleScope
import com.kuaishou.magicengine.EffectManager
import com.kuaishou.magicengine.common.sharePreference.ResourceDataSharePreferences
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.IoUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kuaishou.magicengine.common.view.RSeekBar
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemAdapter
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemFragment
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo
import com.kuaishou.magicengine.module.beauty.item.data.SlimmingData
import com.kuaishou.magicengine.module.beauty.item.data.SlimmingInfo
import com.kwai.magicengine.MagicEngineDefines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream

class SlimmingItemFragment : IntegratedBeautyItemFragment() {
    /**
     * Entry chosen by the last onEffectClicked; onItemSeekChanged dereferences it with !!, so it
     * must be set first.
     */
    private var mAppliedSlimmingInfo: SlimmingInfo? = null
    /**
     * Kept in the same order as the adapter's items, so a clicked index selects the matching
     * entry.
     */
    var mSlimmingDataList: List<SlimmingInfo>? = null

    override fun requestData(adapter: IntegratedBeautyItemAdapter?) {
        lifecycleScope.launch {
            var slimmingData: SlimmingData? = null
            var inputStream: InputStream? = null
            try {
                inputStream = AppContextHolder.getAppContext().assets
                    .open("slimming_config.json")
                val json = IoUtils.toString(inputStream)
                slimmingData = JsonCodec.fromJson(json, SlimmingData::class.java)
            } catch (e: IOException) {
                // On IOException slimmingData stays null and the adapter is left unchanged.
                e.printStackTrace()
            } finally {
                // Runs on success and failure; inputStream is still null if open itself failed.
                IoUtils.close(inputStream)
            }

            // Publish the parsed items to the adapter on the main thread
            withContext(Dispatchers.Main) {
                slimmingData?.let { data ->
                    data.data?.let { dataList ->
                        mSlimmingDataList = dataList
                        // Built in list order, one item per entry, keeping adapter positions
                        // aligned with mSlimmingDataList indices.
                        val viewInfoList = mutableListOf<ItemViewInfo>()
                        dataList.forEach { info ->
                            val vInfo = ItemViewInfo(info.name, info.image)
                            viewInfoList.add(vInfo)
                        }
                        adapter?.dataList = viewInfoList
                    }
                }
            }
        }
    }

    override fun onEffectClicked(viewInfo: ItemViewInfo, curIndex: Int) {
        // A null list gives null here and the let block is skipped, so nothing is shown or
        // applied.
        mAppliedSlimmingInfo = mSlimmingDataList?.get(curIndex)
        mAppliedSlimmingInfo?.let { slimmingInfo ->
            val slimmingValue = ResourceDataSharePreferences.getInstance()
                .getSlimmingValue(slimmingInfo.materialId, 0.0f)
            // The seek bar gets the value truncated by toInt, for example 37.8 becomes 37, while
            // the effect below receives the full float.
            val uiBean = RSeekBar.UIBean.create(
                slimmingValue.toInt(),
                slimmingInfo.suitable,
                false,
                slimmingInfo.valueRange.min,
                slimmingInfo.valueRange.max
            )
            updateSeekBar(uiBean)
            applySlimmingEffect(slimmingInfo, slimmingValue)
        }
    }

    /**
     * Intentionally empty; this fragment has no second-level items.
     */
    override fun onTwoLevelEffectClicked(viewInfo: ItemViewInfo, curIndex: Int) {
    }

    override fun onItemSeekChanged(progress: Float, fromTouch: Boolean) {
        adjustSlimmingEffect(mAppliedSlimmingInfo!!, progress)
        // Saved per materialId so the next click on this entry restores the same value.
        ResourceDataSharePreferences.getInstance()
            .setSlimmingValue(mAppliedSlimmingInfo!!.materialId, progress)
    }

    private fun matchMagicEngineSlimmingType(slimmingInfo: SlimmingInfo): MagicEngineDefines.BodySlimmingType? {
        // Only these seven modeKey strings map to a type; any other key yields null and no engine
        // call is made.
        return when (slimmingInfo.modeKey) {
            "Shoulder" -> MagicEngineDefines.BodySlimmingType.Shoulder
            "Hip" -> MagicEngineDefines.BodySlimmingType.Hip
            "Leg" -> MagicEngineDefines.BodySlimmingType.Leg
            "Head" -> MagicEngineDefines.BodySlimmingType.Head
            "Neck" -> MagicEngineDefines.BodySlimmingType.Neck
            "Waist" -> MagicEngineDefines.BodySlimmingType.Waist
            "Breast" -> MagicEngineDefines.BodySlimmingType.Breast
            else -> null
        }
    }

    private fun applySlimmingEffect(slimmingInfo: SlimmingInfo, slimmingValue: Float) {
        val slimmingType = matchMagicEngineSlimmingType(slimmingInfo)
        slimmingType?.let {
            // Scales the 0–100 range to a fraction, for example 50 becomes 0.5.
            EffectManager.effectManager
                .applySlimmingEffect(it, slimmingValue / 100f)
        }
    }

    /**
     * Same mapping and scaling as applySlimmingEffect, but calls adjustSlimmingIntensity for live
     * seek changes instead of applying the effect anew.
     */
    private fun adjustSlimmingEffect(slimmingInfo: SlimmingInfo, slimmingValue: Float) {
        val slimmingType = matchMagicEngineSlimmingType(slimmingInfo)
        slimmingType?.let {
            EffectManager.effectManager
                .adjustSlimmingIntensity(it, slimmingValue / 100f)
        }
    }
}
