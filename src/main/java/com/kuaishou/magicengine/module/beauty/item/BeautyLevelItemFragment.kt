/*
 * Drives a two-level beauty menu: the first level lists beauty presets fetched from
 * MagicEngineManager, and opening one lists its deform items, each set through a seek bar.
 * Picking, resetting or dragging sends values to EffectManager divided by 100. Each value change
 * is saved twice, once under its material id and once inside the whole level list as JSON, in the
 * live or video preferences as isLive picks. requestSubItemData must fill mBeautyDeformInfo before
 * any sub-item click, because click indexes are row positions in that list, and a sub item must be
 * picked before the seek bar moves.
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
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemTwoLevelTwiceFragment
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo
import com.kuaishou.magicengine.module.beauty.item.base.LoadState
import com.kuaishou.magicengine.module.beauty.item.data.BeautyDeformInfo
import com.kuaishou.magicengine.module.beauty.item.data.BeautyLevelDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeautyLevelItemFragment() : IntegratedBeautyItemTwoLevelTwiceFragment() {

    // A page rebuilt by the system gets no callback back, so the tab row is not told of a second level.
    private var onLevelCallback: OnLevelCallback? = null

    /**
     * The system rebuilds fragments through the no-argument constructor, so only the flag kept in
     * arguments survives a rebuild.
     */
    constructor(isLive: Boolean, onLevelCallback: OnLevelCallback? = null) : this() {
        arguments = bundleOf("isLive" to isLive)
        this.onLevelCallback = onLevelCallback
    }

    // Kept in the arguments, so a page rebuilt by the system has it.
    val isLive: Boolean get() = requireArguments().getBoolean("isLive")

    //当前应用的美颜配置项
    private var mCurrentAppliedBeautyDeformInfo: BeautyDeformInfo? = null

    //二级级联数据
    internal var mBeautyLevelDataItem: List<BeautyLevelDataItem> = ArrayList()

    /**
     * Deform items of the level opened last; position i here is row i of the second-level list,
     * which onSubItemClick relies on.
     */
    private var mBeautyDeformInfo: List<BeautyDeformInfo> = ArrayList()

    /**
     * Set on entering the second level and cleared in onLevelItemBack; setResumeBeautyEffect
     * applies nothing while it is false.
     */
    private var isTwoLevel = false

    override fun requestData(adapter: IntegratedBeautyItemAdapter?) {
        // The fetch runs in lifecycleScope, so it stops if the page is destroyed; the field and
        // the adapter are then set on the main thread.
        lifecycleScope.launch {
            val beautyLevelDataItem = MagicEngineManager.magicEngineManager.getBeautyLevelDataItem(isLive)
            withContext(Dispatchers.Main) {
                mBeautyLevelDataItem = beautyLevelDataItem
                val dataList = ArrayList<ItemViewInfo>()
                beautyLevelDataItem.forEach {
                    val itemViewInfo = ItemViewInfo(it.name, it.image, LoadState.Loaded, it.type)
                    itemViewInfo.selected = it.selected
                    // Every first-level icon gets the same 24dp size, converted to pixels.
                    itemViewInfo.iconSize =
                            ResourceUtils.getDimensionPixelSize(R.dimen.margin_24dp)
                    dataList.add(itemViewInfo)
                }
                adapter?.dataList = dataList
            }
        }
    }

    override fun requestSubItemData(
            index: Int,
            adapter: IntegratedBeautyItemAdapter
    ) {
        isTwoLevel = true
        onLevelCallback?.levelCallback(true)
        mBeautyDeformInfo = mBeautyLevelDataItem[index].beautyDeform
        val dataList = ArrayList<ItemViewInfo>()
        mBeautyDeformInfo.forEach {
            val itemViewInfo = ItemViewInfo(it.name, it.image)
            // A row counts as used when its saved value differs from its default, e.g. suitable 40
            // against default 30.
            itemViewInfo.used = it.suitable != it.default
            dataList.add(itemViewInfo)
        }
        // Leaves row 0 selected only when no row is used: each pass clears row i, a used row
        // clears row 0 and stops the loop, and otherwise row 0 is set again; an empty list selects
        // nothing.
        for (i in dataList.indices) {
            dataList[i].selected = false
            if (dataList[i].used) {
                dataList[0].selected = false
                break
            }
            dataList[0].selected = true
        }
        adapter.dataList = dataList
    }

    override fun onItemSeekChanged(
            progress: Float,
            fromUser: Boolean
    ) {
        // A sub item must have been picked in onSubItemClick or resumed first, or the !! here
        // throws.
        adjustBeautyEffect(mCurrentAppliedBeautyDeformInfo!!, progress)
        setBeautyValue(mCurrentAppliedBeautyDeformInfo!!.materialId, progress)
    }

    /**
     * The value is stored first under its material id; the level list is then patched and saved
     * whole, so a reload of the list shows the same value.
     */
    private fun setBeautyValue(materialId: String, progress: Float) {
        if (isLive) {
            ResourceDataSharePreferences.getInstance().setBeautyValue(materialId, progress)
        } else {
            ResourceDataVideoSharePreferences.getInstance()
                    .setBeautyValue(materialId, progress)
        }
        mBeautyLevelDataItem.forEach {
            it.beautyDeform.forEach { data ->
                if (data.materialId == materialId) {
                    // Truncates, so 37.8 is stored as 37; every deform item with this material id,
                    // in any level, gets the value.
                    data.suitable = progress.toInt()
                }
            }
        }
        val beautyContent = JsonCodec.toJson(mBeautyLevelDataItem)
        if (isLive) {
            ResourceDataSharePreferences.getInstance()
                    .setBeautyJsonValue("beauty_level_config", beautyContent)
        } else {
            ResourceDataVideoSharePreferences.getInstance()
                    .setBeautyJsonValue("beauty_level_config", beautyContent)
        }
    }

    override fun onSubItemClick(
            viewInfo: ItemViewInfo,
            index: Int
    ) {
        // Taps on an unselected row do nothing.
        if (viewInfo.selected) {
            // The reset row restores every deform item of this level to its default, applying and
            // saving each one, and marks all rows unused; it returns before any item becomes
            // current, and updateSeekBar is called without values.
            if (viewInfo.image == "edit_beauty_default") {
                //清空
                mBeautyDeformInfo.forEach {
                    val defaultProcess: Float = it.default.toFloat()
                    applyBeautyEffect(it, defaultProcess)
                    setBeautyValue(it.materialId, defaultProcess)
                }
                this.mAdapter2?.dataList?.forEach { itemViewInfo ->
                    itemViewInfo.used = false
                }
                this.mAdapter2?.notifyDataSetChanged()
                updateSeekBar()
                return
            }
            // This index is valid because the rows were built one to one from mBeautyDeformInfo.
            mCurrentAppliedBeautyDeformInfo = mBeautyDeformInfo[index]
            mCurrentAppliedBeautyDeformInfo?.let {
                setBeautyEffect(it)
            }
        }
    }

    /**
     * Re-applies the saved value of each deform item marked selectedItem under selected, non-empty
     * levels, but only while the second level is open; if more than one item matches, the last one
     * stays current.
     */
    fun setResumeBeautyEffect() {
        mBeautyLevelDataItem.forEach { beautyLevelDataItem ->
            if (beautyLevelDataItem.image != "edit_beauty_empty" && beautyLevelDataItem.selected) {
                beautyLevelDataItem.beautyDeform.forEach { beautyDeformInfo ->
                    if (isTwoLevel
                            && beautyLevelDataItem.image != "edit_beauty_default"
                            && beautyDeformInfo.selectedItem
                    ) {
                        mCurrentAppliedBeautyDeformInfo = beautyDeformInfo
                        setBeautyEffect(beautyDeformInfo)
                    }
                }
            }
        }
    }


    private fun setBeautyEffect(beautyDeformInfo: BeautyDeformInfo) {
        // A material with no saved value starts from 0.
        val value = if (isLive) {
            ResourceDataSharePreferences.getInstance()
                    .getBeautyValue(beautyDeformInfo.materialId, 0f)
        } else {
            ResourceDataVideoSharePreferences.getInstance()
                    .getBeautyValue(beautyDeformInfo.materialId, 0f)
        }
        // The seek bar gets the saved value truncated to an int, plus the item's default and value
        // range; the effect itself gets the untruncated value.
        val uiBean = RSeekBar.UIBean.create(
                value.toInt(),
                beautyDeformInfo.default,
                false,
                beautyDeformInfo.valueRange.min,
                beautyDeformInfo.valueRange.max
        )
        applyBeautyEffect(beautyDeformInfo, value)
        updateSeekBar(uiBean)
    }

    override fun onLevelItemBack() {
        isTwoLevel = false
        onLevelCallback?.levelCallback(false)
    }

    override fun onLevelItemClick(
            viewInfo: ItemViewInfo,
            index: Int
    ) {
        // Only the clicked level keeps a selected flag, copied from the row's state; if it is not
        // the empty level, each of its deform items is applied at its saved value and saved again.
        this.mBeautyLevelDataItem.forEach {
            it.selected = false
            if (it.name == viewInfo.name) {
                it.selected = viewInfo.selected
            }
            if (it.image != "edit_beauty_empty") {
                if (it.name == viewInfo.name) {
                    it.beautyDeform.forEach { data ->
                        applyBeautyEffect(data, data.suitable.toFloat())
                        setBeautyValue(data.materialId, data.suitable.toFloat())
                    }
                }
            } else {
                clearBeautyEffect()
            }
        }
        // Written once more after the loop, because the writes inside setBeautyValue can run
        // before later levels are deselected, and none run when the clicked level has no deform
        // items.
        val beautyContent = JsonCodec.toJson(mBeautyLevelDataItem)
        if (isLive) {
            ResourceDataSharePreferences.getInstance()
                    .setBeautyJsonValue("beauty_level_config", beautyContent)
        } else {
            ResourceDataVideoSharePreferences.getInstance()
                    .setBeautyJsonValue("beauty_level_config", beautyContent)
        }
    }

    override fun onClearItemClick(viewInfo: ItemViewInfo, index: Int) {
        clearBeautyEffect()
    }

    /**
     * Called on seek drags; a progress of 50 becomes 0.5. If no engine beauty type matches the
     * item, nothing happens.
     */
    private fun adjustBeautyEffect(
            beautyDeformInfo: BeautyDeformInfo,
            beautyValue: Float
    ) {
        val beautyType = EffectManager.effectManager.matchMagicEngineBeautyType(beautyDeformInfo)
        beautyType?.let {
            EffectManager.effectManager.adjustBeautyIntensity(
                    it,
                    beautyValue / 100f
            )
        }
    }

    /**
     * Same scaling and null check as adjustBeautyEffect, but it calls applyBeautyEffect instead of
     * adjustBeautyIntensity; it is used when an item is picked, reset or restored.
     */
    private fun applyBeautyEffect(
            beautyDeformInfo: BeautyDeformInfo,
            beautyValue: Float
    ) {
        val beautyType = EffectManager.effectManager.matchMagicEngineBeautyType(beautyDeformInfo)
        beautyType?.let {
            EffectManager.effectManager.applyBeautyEffect(
                    it,
                    beautyValue / 100f
            )
        }
    }

    private fun clearBeautyEffect() {
        EffectManager.effectManager.clearBeautyEffect()
    }
}
