/*
 * Drives a two-level filter panel. The first level lists filter groups fetched from the engine
 * manager; opening a group lists its materials, and each one's download state is rebuilt from its
 * downloaded path. Tapping a downloaded material marks it selected across every group, loads its
 * saved intensity into the seek bar and applies it through the engine manager; tapping one not yet
 * downloaded starts a download, and success runs the same click path again. mFilterCateInfos is
 * the shared state: selection, clear and intensity changes all rewrite it and store it as JSON
 * under "filter_config" in the live or video preferences, chosen by isLive.
 */
package com.kuaishou.magicengine.module.beauty.item

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.kuaishou.magicengine.EffectManager
import com.kuaishou.magicengine.MagicEngineManager
import com.kuaishou.magicengine.R
import com.kuaishou.magicengine.common.listener.ResourceDownloadListener
import com.kuaishou.magicengine.common.sharePreference.ResourceDataSharePreferences
import com.kuaishou.magicengine.common.sharePreference.ResourceDataVideoSharePreferences
import com.kuaishou.magicengine.common.utils.NetWatchdogUtils
import com.kuaishou.magicengine.common.utils.ResourceDownload
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.utils.async.UIThreadUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kuaishou.magicengine.common.view.RSeekBar
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemAdapter
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemTwoLevelFragment
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo
import com.kuaishou.magicengine.module.beauty.item.base.LoadState
import com.kuaishou.magicengine.module.beauty.item.data.FilterGroupInfoList
import com.kuaishou.magicengine.module.beauty.item.data.FilterInfoData
import com.kwai.magic.platform.android.resource.model.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterItemFragment() : IntegratedBeautyItemTwoLevelFragment() {

    // A page rebuilt by the system gets no callback back, so the panel title no longer follows it.
    private var onSelectLevelCallback: OnSelectLevelCallback? = null

    /**
     * isLive goes into the arguments bundle, but the callback lives only in this field, so every
     * title update below is skipped when it is null.
     */
    constructor(isLive: Boolean, onSelectLevelCallback: OnSelectLevelCallback) : this() {
        arguments = bundleOf("isLive" to isLive)
        this.onSelectLevelCallback = onSelectLevelCallback
    }

    // Kept in the arguments, so a page rebuilt by the system has it.
    val isLive: Boolean get() = requireArguments().getBoolean("isLive")

    // Filter 分类信息集合
    private var mFilterCateInfos = mutableListOf<FilterGroupInfoList>()

    // 当前的filterCate的filter列表
    private var mCurrentFilterList = mutableListOf<FilterInfoData>()

    // 当前已经应用的 FilterInfo
    private var mCurrentAppliedFilterInfo: FilterInfoData? = null

    // Material ids whose download was started here and has not finished yet
    private val mDownloadingIds = mutableSetOf<String>()

    companion object {
        // When a group is opened, a selected material with this id gets a seek bar with no bean
        // and is not stored as mCurrentAppliedFilterInfo; a click on it still stores it.
        const val STREAM_LAKE_FILTER = "200106"
    }

    override fun requestData(adapter: IntegratedBeautyItemAdapter?) {
        // 请求 Filter 分类数据
        lifecycleScope.launch{
            // The group list is fetched inside lifecycleScope, and both the field and the adapter
            // list are assigned on Main, where the click handlers read them.
            val cates = MagicEngineManager.magicEngineManager.getFilterGroupInfoList(isLive)
           withContext(Dispatchers.Main){
               // The whole list is replaced, so row indexes passed later to requestSubItemData
               // match the order of cates used to build the adapter rows here.
               mFilterCateInfos = cates
               val dataList = mutableListOf<ItemViewInfo>().apply {
                   cates.forEach {
                       add(ItemViewInfo(it.name, getFilterIcon(it)).apply {
                           // Either empty-entry name gets the smaller margin_24dp icon and the
                           // fixed icon from getFilterIcon; every other group uses the item image
                           // width.
                           if(it.name == "edit_beauty_empty" || it.name == "无"){
                               iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.margin_24dp)
                           }else{
                               iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.makeup_item_img_width)
                           }
                           selected = it.selected
                       })
                   }
               }
               adapter?.dataList = dataList
           }
        }
    }

    /**
     * Every group not named as an empty entry must have at least one material, since index 0 of
     * filterMaterials is read for its icon.
     */
    fun getFilterIcon(it: FilterGroupInfoList) : String {
      return if(it.name == "edit_beauty_empty" || it.name == "无"){
          "edit_beauty_empty"
      }else{
          it.filterMaterials[0].icon
      }

    }

    /**
     * In the second level the group name is shown with true; in the first level, beauty_main for
     * live or lookup otherwise, with false.
     */
    fun setTitle(){
        if (isTwoLevel) {
            onSelectLevelCallback?.titleCallback(twoLevelName, true)
        } else {
            if (isLive) {
                onSelectLevelCallback?.titleCallback(ResourceUtils.getString(R.string.beauty_main), false)
            } else {
                onSelectLevelCallback?.titleCallback(ResourceUtils.getString(R.string.lookup), false)
            }
        }
    }


    /**
     * isTwoLevel is cleared first, so setTitle takes the first-level branch, which reads the
     * string resources itself rather than the twoLevelName set here.
     */
    override fun onBackClick() {
        isTwoLevel = false
        twoLevelName = if(isLive) ResourceUtils.getString(R.string.beauty_main) else  ResourceUtils.getString(R.string.lookup)
        setTitle()
    }

    /**
     * 请求二级分类的列表数据
     */
    override fun requestSubItemData(index: Int, adapter: IntegratedBeautyItemAdapter) {

        // index is the group row and must lie within mFilterCateInfos as filled by requestData.
        isTwoLevel = true
        twoLevelName = mFilterCateInfos[index].name
        onSelectLevelCallback?.titleCallback(twoLevelName, true)
        // 当前选择二级列表资源集合
        mCurrentFilterList = mFilterCateInfos[index].filterMaterials
        // 二级列表数据资源构造
        val dataList = mutableListOf<ItemViewInfo>()
        // 资源包和下载状态关联
        mCurrentFilterList.forEach {
            // The download status is rebuilt from whether a downloaded path exists, or a download
            // started here is still running.
            val downloadedPath = ResourceDownload.get().filterDownloadedPath(it)
            // A downloaded path wins over a running download, so a finished file shows as done
            // even if its id is still in mDownloadingIds.
            if (!TextUtils.isEmpty(downloadedPath)) {
                it.downloadStatus = DownloadStatus.DOWNLOAD_DONE.number
            } else if (mDownloadingIds.contains(it.materialId)) {
                it.downloadStatus = DownloadStatus.DOWNLOAD_ING.number
            } else {
                it.downloadStatus = DownloadStatus.NOT_DOWNLOAD.number
            }
            // isDownloadDone is checked after isDownloading, so when both are true the row shows
            // Loaded.
            var loadState = LoadState.Unload
            if (it.isDownloading) {
                loadState = LoadState.Loading
            }
            if (it.isDownloadDone) {
                loadState = LoadState.Loaded
            }
            dataList.add(ItemViewInfo(it.name, it.icon, loadState).apply {
                iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.makeup_item_img_width)
                // Only downloaded materials get their selected and used flags set here; the others
                // keep the ItemViewInfo defaults.
                if (it.isDownloadDone) {
                    if (it.selectedItem) {
                        // A selected material with intensity 0 shows as selected but not used;
                        // intensity 30 shows both.
                        used = it.intensity > 0
                        selected = true
                        if (it.materialId == STREAM_LAKE_FILTER) {
                            updateSeekBar()
                        } else {
                            mCurrentAppliedFilterInfo = it
                            // The bean takes the stored intensity, the default intensity, false,
                            // and the min and max of valueRange.
                            updateSeekBar(RSeekBar.UIBean.create(it.intensity, it.defaultIntensity,false, it.valueRange.min, it.valueRange.max))
                        }
                    } else {
                        used = false
                        selected = false
                    }
                }
            })
        }

        // 更新二级列表数据
        adapter.dataList = dataList
    }

    /**
     * A first-level tap only records which group is selected; material selection is left
     * unchanged.
     */
    override fun updateSelected(viewInfo: ItemViewInfo, index: Int) {
        setBeautyJsonValue(viewInfo)
    }

    /**
     *  滑动Item  SeekBar change
     */
    override fun onItemSeekChanged(progress: Float, fromUser: Boolean) {
        // Until a filter is applied, seek changes are dropped and nothing is saved.
        mCurrentAppliedFilterInfo?.let { filterInfo ->
            // 更新 Filter 强度
            adjustFilterEffect(filterInfo, progress)

            // 保存 Filter 强度到本地缓存
            setFilterValue(filterInfo.materialId, progress)
        }
    }

    /**
     * The float value is saved per material id, then truncated into every material with that id in
     * every group (45.7 becomes 45), and the whole group list is saved again.
     */
    private fun setFilterValue(materialId : String, progress: Float) {
        if(isLive){
            ResourceDataSharePreferences.getInstance().setFilterValue(materialId, progress)
        }else{
            ResourceDataVideoSharePreferences.getInstance().setFilterValue(materialId, progress)
        }

        //更新mFilterCateInfos 值
        mFilterCateInfos.forEach{it1 ->
            it1.filterMaterials.forEach {it2 ->
                if(it2.materialId == materialId){
                    it2.intensity = progress.toInt()
                }
            }
        }
        // Serializing after the update keeps the intensity in the stored JSON in step with the
        // per-material value.
        val json = JsonCodec.toJson(mFilterCateInfos)
        if(isLive){
            ResourceDataSharePreferences.getInstance()
                .setBeautyJsonValue("filter_config", json)
        }else{
            ResourceDataVideoSharePreferences.getInstance()
                .setBeautyJsonValue("filter_config", json)
        }
    }


    /**
     * 点击 Filter 二级列表的 Item
     */
    override fun onSubItemClick(viewInfo: ItemViewInfo, index: Int) {
        // The applied filter is set only once the item is downloaded, so seek changes target it from then on.
        mCurrentFilterList[index].let { filterInfo ->
            val downloadedPath = ResourceDownload.get().filterDownloadedPath(filterInfo)
            // Whether to download is decided only by the downloaded path, not by downloadStatus.
            val isNeedDownload = TextUtils.isEmpty(downloadedPath)
            if (!isNeedDownload) {
                mCurrentAppliedFilterInfo = filterInfo
                // 已经下好的对象更新选中状态
                mFilterCateInfos.forEach{it1 ->
                    it1.filterMaterials.forEach {it2 ->
                        it2.selectedItem = false
                        // Matching is by name, not id: every material in every group is cleared,
                        // then each one named like the tapped row takes viewInfo.selected.
                        if(it2.name == viewInfo.name){
                            it2.selectedItem = viewInfo.selected
                        }
                    }
                }
                val json = JsonCodec.toJson(mFilterCateInfos)
                if(isLive){
                    ResourceDataSharePreferences.getInstance()
                        .setBeautyJsonValue("filter_config", json)
                }else{
                    ResourceDataVideoSharePreferences.getInstance()
                        .setBeautyJsonValue("filter_config", json)
                }
                // The intensity comes from the per-material preference with 0f when none was
                // saved, so a first application uses 0, not defaultIntensity.
                val filterValue = if(isLive) ResourceDataSharePreferences.getInstance()
                    .getFilterValue(filterInfo.materialId,0f) else ResourceDataVideoSharePreferences.getInstance()
                    .getFilterValue(filterInfo.materialId,0f)
                if (filterInfo.materialId == STREAM_LAKE_FILTER) {
                    updateSeekBar()
                } else {
                    updateSeekBar(RSeekBar.UIBean.create(filterValue.toInt(), filterInfo.defaultIntensity,false, filterInfo.valueRange.min, filterInfo.valueRange.max))
                }
                // imageType 1 goes through applyMagicEffect without the stored value; other types
                // pass filterValue to applyFilterEffect.
                if (filterInfo.imageType == 1){
                    MagicEngineManager.magicEngineManager.applyMagicEffect(filterInfo, isFilter = true, isLive = isLive)
                }else{
                    // 应用 Filter 及其强度
                    MagicEngineManager.magicEngineManager.applyFilterEffect(filterInfo, filterValue, isLive)
                }
            } else {
                // 资源下载
                if (!NetWatchdogUtils.hasNet(context)) {
                    // With no network, the method returns before any status or row changes.
                    Toast.makeText(context, "当前网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                    return
                }
                // A second tap while downloading only shows a toast, so one material never starts
                // two downloads from here.
                if (filterInfo.downloadStatus == DownloadStatus.DOWNLOAD_ING.number) {
                    Log.e("downloadStatus", "下载中...")
                    Toast.makeText(context, "下载中...", Toast.LENGTH_SHORT).show()
                    return
                }
                // The row update is posted, while the id is added and the download started at
                // once, so mDownloadingIds marks it before the post runs.
                UIThreadUtils.postRunnable {
                    filterInfo.downloadStatus = DownloadStatus.DOWNLOAD_ING.number
                    viewInfo.loadState = LoadState.Loading
                    viewInfo.used = false
                    mAdapter2?.notifyItemChanged(index)
                }
                // The id set lets requestSubItemData show Loading when the group is reopened while
                // the download runs.
                mDownloadingIds.add(filterInfo.materialId)
                ResourceDownload.get().downloadFilter(filterInfo, object : ResourceDownloadListener {
                    override fun onComplete(filePath: String?) {
                        UIThreadUtils.postRunnable{
                            // Removing the id on the main thread keeps it in step with the row
                            // status written just after.
                            mDownloadingIds.remove(filterInfo.materialId)
                            filterInfo.downloadStatus = DownloadStatus.DOWNLOAD_DONE.number
                            viewInfo.loadState = LoadState.Loaded
                            // 下载成功后自动选中该资源包
                            viewInfo.used = true
                            mAdapter2?.notifyItemChanged(index)
                            // 下载成功后去应用资源
                            if (mCurrentFilterList.getOrNull(index) === filterInfo) {
                                this@FilterItemFragment.onSubItemClick(viewInfo, index)
                            }
                        }
                    }

                    // Progress is not shown; the row stays Loading until completion or failure.
                    override fun onProgress(soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun onFailed(throwable: Throwable?) {
                        UIThreadUtils.postRunnable {
                            mDownloadingIds.remove(filterInfo.materialId)
                            // Resetting to NOT_DOWNLOAD lets a later tap pass the in-progress
                            // guard and retry.
                            filterInfo.downloadStatus = DownloadStatus.NOT_DOWNLOAD.number
                            viewInfo.loadState = LoadState.Unload
                            viewInfo.used = false
                            mAdapter2?.notifyItemChanged(index)
                            Toast.makeText(context, "滤镜下载失败，请重试", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * 点击清空
     */
    override fun onClearItemClick(viewInfo: ItemViewInfo,index: Int) {
        // Clearing always goes back to the first-level title, whatever level is shown.
        if(isLive){
            onSelectLevelCallback?.titleCallback(ResourceUtils.getString(R.string.beauty_main), false)
        }else{
            onSelectLevelCallback?.titleCallback(ResourceUtils.getString(R.string.lookup), false)
        }
        MagicEngineManager.magicEngineManager.clearMagicFilterEffect()
        // In video mode, setMagicEffect is also called after the filter effect is cleared.
        if(!isLive){
            MagicEngineManager.magicEngineManager.setMagicEffect()
        }
        // The clear flag makes setBeautyJsonValue also drop every material selection before
        // saving.
        setBeautyJsonValue(viewInfo,true)
    }

    /**
     * Each group is deselected unless its name matches viewInfo.name, which takes
     * viewInfo.selected; a null isClearClick acts as false, and true also clears every material's
     * selectedItem.
     */
    private fun setBeautyJsonValue(
        viewInfo: ItemViewInfo,
        isClearClick: Boolean? = false
    ) {
        mFilterCateInfos.forEach{it1 ->
            it1.selected = false
            if(it1.name == viewInfo.name){
                it1.selected = viewInfo.selected
            }
            if(isClearClick == true){
                it1.filterMaterials.forEach {it2 ->
                    it2.selectedItem = false
                }
            }
        }
        val json = JsonCodec.toJson(mFilterCateInfos)
        if(isLive){
            ResourceDataSharePreferences.getInstance()
                .setBeautyJsonValue("filter_config", json)
        }else{
            ResourceDataVideoSharePreferences.getInstance()
                .setBeautyJsonValue("filter_config", json)
        }

    }

    /**
     * 调整 Filter 强度
     */
    private fun adjustFilterEffect(filterInfo: FilterInfoData, filterValue: Float) {
        // Seek progress is scaled to a fraction, so 50 becomes 0.5.
        EffectManager.effectManager.adjustFilterIntensity(filterValue/100.0f)
    }

    override fun onDestroyView() {
        // Download tasks are paused before the view is torn down.
        ResourceDownload.get().pauseAllTask()
        super.onDestroyView()
    }
}
