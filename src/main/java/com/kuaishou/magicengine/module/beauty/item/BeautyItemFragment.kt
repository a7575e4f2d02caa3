/*
 * Loads the beauty and deform settings for either live or video mode, lists the entries of one
 * item type, and applies, adjusts and saves them through the effect manager. requestData launches
 * a coroutine that fetches the data and, on the main dispatcher, builds the adapter rows, keeping
 * mBeautyDataList in the same order as the rows so a clicked index maps back to its entry. Clicks
 * and seek changes write values into the mode's preference store and re-serialise the whole
 * BeautyData under "beauty_config". mAppliedBeautyDeformInfo names the entry the seek bar drives,
 * so a click on an ordinary entry or a call to setResumeBeautyEffect must come before any seek
 * change.
 */
package com.kuaishou.magicengine.module.beauty.item

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.kuaishou.magicengine.EffectManager
import com.kuaishou.magicengine.MagicEngineManager
import com.kuaishou.magicengine.R
import com.kuaishou.magicengine.common.sharePreference.ResourceDataSharePreferences
import com.kuaishou.magicengine.common.sharePreference.ResourceDataVideoSharePreferences
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kuaishou.magicengine.common.view.RSeekBar
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemAdapter
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemFragment
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo
import com.kuaishou.magicengine.module.beauty.item.data.BeautyData
import com.kuaishou.magicengine.module.beauty.item.data.BeautyDeformInfo
import com.kwai.magicengine.MagicEngineDefines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeautyItemFragment() : IntegratedBeautyItemFragment() {

    /**
     * Stores both values in the arguments bundle, which the getters below read back.
     */
    constructor(isLive: Boolean, itemType: Int) : this() {
        arguments = bundleOf("isLive" to isLive, "itemType" to itemType)
    }

    // Kept in the arguments, so a page rebuilt by the system has them.
    val isLive: Boolean get() = requireArguments().getBoolean("isLive")
    val itemType: Int get() = requireArguments().getInt("itemType")

    /**
     * Null until requestData's coroutine has run; until then clicks skip the selection save and
     * the apply-all loops.
     */
    private var mBeautyData: BeautyData? = null
    /**
     * Entries of this itemType, in the same order as the adapter rows, so onEffectClicked's index
     * selects the matching entry here.
     */
    private val mBeautyDataList: MutableList<BeautyDeformInfo> = mutableListOf()
    /**
     * Entry that seek-bar changes adjust and save.
     */
    private var mAppliedBeautyDeformInfo: BeautyDeformInfo? = null
    /**
     * Value returned by the last applyDeformEffect call; adjustBeautyEffect uses it for every
     * non-beauty entry and does nothing while it is null.
     */
    private var mCurApplyDeformType: Int? = null
    private var mIntegratedBeautyItemAdapter: IntegratedBeautyItemAdapter? = null

    companion object {
        const val TYPE_BEAUTY = 0
        const val TYPE_DEFORM = 1

        /**
         * Image values that mark the "none" and "reset to default" rows rather than real effects.
         */
        const val EDIT_BEAUTY_EMPTY = "edit_beauty_empty"
        const val EDIT_BEAUTY_EMPTY_V2 = "无"

        const val EDIT_BEAUTY_DEFAULT = "edit_beauty_default"
    }

    override fun requestData(adapter: IntegratedBeautyItemAdapter?) {
        mIntegratedBeautyItemAdapter = adapter
        lifecycleScope.launch {
            val beautyData = MagicEngineManager.magicEngineManager.getBeautyData(isLive)
            withContext(Dispatchers.Main) {
                mBeautyData = beautyData
                val recyclerViewDataList = mutableListOf<ItemViewInfo>()
                // Stops at the first entry that is selected and is not the default row. Otherwise
                // it clears every selection; if the entry's value still equals its default, it
                // selects the entry at index 1 and moves on, else it stops. Once that branch is
                // reached, the list needs at least two entries.
                for (index in 0 until beautyData.beautyDeform.size) {
                    if (beautyData.beautyDeform[index].selectedItem
                        && (beautyData.beautyDeform[index].image != EDIT_BEAUTY_DEFAULT || beautyData.beautyDeform[index].image == EDIT_BEAUTY_EMPTY)) {
                        beautyData.beautyDeform[index].selectedItem = true
                        break
                    }
                    for (data in beautyData.beautyDeform) {
                        data.selectedItem = false
                    }
                    if (beautyData.beautyDeform[index].suitable == beautyData.beautyDeform[index].default) {
                        beautyData.beautyDeform[1].selectedItem = true
                    } else {
                        break
                    }
                }
                // Only entries whose type equals itemType become rows, so each fragment shows one
                // category.
                for (beautyDeformInfo in beautyData.beautyDeform) {
                    if (beautyDeformInfo.type == itemType) {
                        val itemViewInfo = ItemViewInfo(beautyDeformInfo.name, beautyDeformInfo.image)
                        if (beautyDeformInfo.image == EDIT_BEAUTY_EMPTY) {
                            // The "none" row gets a fixed icon size taken from the margin_24dp
                            // dimension.
                            itemViewInfo.iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.margin_24dp)
                        }
                        // A row counts as used when its saved value differs from its default, e.g.
                        // suitable 30 with default 0.
                        itemViewInfo.used = beautyDeformInfo.suitable != beautyDeformInfo.default
                        itemViewInfo.selected = beautyDeformInfo.selectedItem
                        recyclerViewDataList.add(itemViewInfo)
                        mBeautyDataList.add(beautyDeformInfo)
                    }
                }
                adapter?.dataList = recyclerViewDataList
            }
        }
    }

    /**
     * Reapplies the saved value of each selected ordinary entry and points the seek bar at it; if
     * several are selected, the last one stays as mAppliedBeautyDeformInfo.
     */
    fun setResumeBeautyEffect() {
        for (beautyDeformInfo in mBeautyDataList) {
            if (beautyDeformInfo.image != EDIT_BEAUTY_EMPTY && beautyDeformInfo.image != EDIT_BEAUTY_DEFAULT) {
                if (beautyDeformInfo.selectedItem) {
                    mAppliedBeautyDeformInfo = beautyDeformInfo
                    setResumeBeautyEffect(beautyDeformInfo)
                }
            }
        }
    }

    override fun onEffectClicked(viewInfo: ItemViewInfo, index: Int) {
        // Saves the selection first: every entry is cleared, then each entry whose image matches
        // the clicked row takes that row's selected flag.
        mBeautyData?.let { beautyData ->
            for (beautyDeform in beautyData.beautyDeform) {
                beautyDeform.selectedItem = false
                if (beautyDeform.image == viewInfo.image) {
                    beautyDeform.selectedItem = viewInfo.selected
                }
            }
            val json = JsonCodec.toJson(mBeautyData)
            if (isLive) {
                ResourceDataSharePreferences.getInstance().setBeautyJsonValue("beauty_config", json)
            } else {
                ResourceDataVideoSharePreferences.getInstance().setBeautyJsonValue("beauty_config", json)
            }
        }
        when (viewInfo.image) {
            // "None" clears the used marks on every row and removes deform effects, leaving
            // mAppliedBeautyDeformInfo unchanged.
            EDIT_BEAUTY_EMPTY -> {
                updateSeekBar()
                for (data in mIntegratedBeautyItemAdapter?.dataList ?: arrayListOf()) {
                    data.used = false
                }
                mIntegratedBeautyItemAdapter?.notifyDataSetChanged()
                MagicEngineManager.magicEngineManager.clearDeformEffect()
            }
            // Resets every entry, not only this category, to its default value and stores it, so
            // suitable equals default afterwards.
            EDIT_BEAUTY_DEFAULT -> {
                mBeautyData?.let { beautyData ->
                    beautyData.beautyDeform?.forEach {
                        val default = it.default.toFloat()
                        applyBeautyEffect(it, default)
                        setBeautyValue(it.materialId, default)
                    }
                }
                mAdapter?.dataList?.forEach { it.used = false }
                mAdapter?.notifyDataSetChanged()
                updateSeekBar()
            }
            else -> {
                // Reapplies every entry at its saved value, then makes the clicked entry the one
                // the seek bar drives, using its stored preference value.
                mBeautyData?.let { beautyData ->
                    beautyData.beautyDeform?.forEach {
                        val suitable = it.suitable.toFloat()
                        applyBeautyEffect(it, suitable)
                        setBeautyValue(it.materialId, suitable)
                    }
                }
                mAppliedBeautyDeformInfo = mBeautyDataList[index]
                mAppliedBeautyDeformInfo?.let {
                    setResumeBeautyEffect(it)
                }
            }
        }
    }

    /**
     * Reads the stored value, with 0 as the fallback. The seek bar gets it truncated to an int
     * along with the default and valueRange limits, while the effect gets the float; a stored 37.8
     * shows 37 and applies 0.378.
     */
    private fun setResumeBeautyEffect(beautyDeformInfo: BeautyDeformInfo) {
        val beautyValue: Float = if (isLive) {
            ResourceDataSharePreferences.getInstance().getBeautyValue(beautyDeformInfo.materialId, 0f)
        } else {
            ResourceDataVideoSharePreferences.getInstance().getBeautyValue(beautyDeformInfo.materialId, 0f)
        }

        val uiBean = RSeekBar.UIBean.create(beautyValue.toInt(),
            beautyDeformInfo.default,
            false,
            beautyDeformInfo.valueRange.min,
            beautyDeformInfo.valueRange.max
        )
        applyBeautyEffect(beautyDeformInfo, beautyValue)
        updateSeekBar(uiBean)
    }

    /**
     * Two-level clicks have no effect on this page.
     */
    override fun onTwoLevelEffectClicked(viewInfo: ItemViewInfo, index: Int) {

    }

    override fun onItemSeekChanged(progress: Float, fromUser: Boolean) {
        // Requires that a non-empty, non-default item was clicked or resumed first; before that
        // this is null and the !! throws.
        val beautyDeformInfo = mAppliedBeautyDeformInfo!!
        adjustBeautyEffect(beautyDeformInfo, progress)
        setBeautyValue(beautyDeformInfo.materialId, progress)
    }

    /**
     * Stores the exact float in the preferences, then copies its truncated int into suitable on
     * every entry with this materialId and rewrites beauty_config; 42.9 becomes 42 there.
     */
    private fun setBeautyValue(materialId: String, beautyValue: Float) {
        if (isLive) {
            ResourceDataSharePreferences.getInstance().setBeautyValue(materialId, beautyValue)
        } else {
            ResourceDataVideoSharePreferences.getInstance().setBeautyValue(materialId, beautyValue)
        }
        mBeautyData?.let { beautyData ->
            for (beautyDeform in beautyData.beautyDeform) {
                if (beautyDeform.materialId == materialId) {
                    beautyDeform.suitable = beautyValue.toInt()
                }
            }
            val json = JsonCodec.toJson(mBeautyData)
            if (isLive) {
                ResourceDataSharePreferences.getInstance().setBeautyJsonValue("beauty_config", json)
            } else {
                ResourceDataVideoSharePreferences.getInstance().setBeautyJsonValue("beauty_config", json)
            }
        }
    }

    /**
     * Values run on a 0 to 100 scale and are divided by 100, so 50 gives 0.5. Beauty entries with
     * no matching engine type are ignored; deform entries adjust whichever deform was applied
     * last, not necessarily this entry's.
     */
    private fun adjustBeautyEffect(beautyDeformInfo: BeautyDeformInfo, beautyValue: Float) {
        if (beautyDeformInfo.isBeautyType()) {
            val beautyType: MagicEngineDefines.BeautyType? = EffectManager.effectManager.matchMagicEngineBeautyType(beautyDeformInfo)
            beautyType?.let {
                EffectManager.effectManager.adjustBeautyIntensity(it, beautyValue / 100)
            }
        } else {
            mCurApplyDeformType?.let {
                EffectManager.effectManager.adjustDeformIntensity(it, beautyValue / 100)
            }
        }
    }

    /**
     * Same scaling as adjustBeautyEffect; applying a deform also records the returned value that
     * later adjustments use.
     */
    private fun applyBeautyEffect(beautyDeformInfo: BeautyDeformInfo, beautyValue: Float) {
        if (beautyDeformInfo.isBeautyType()) {
            val beautyType: MagicEngineDefines.BeautyType? = EffectManager.effectManager.matchMagicEngineBeautyType(beautyDeformInfo)
            beautyType?.let {
                EffectManager.effectManager.applyBeautyEffect(it, beautyValue / 100)
            }
        } else {
            mCurApplyDeformType = EffectManager.effectManager.applyDeformEffect(beautyDeformInfo.modeKey, beautyValue / 100)
        }
    }
}
