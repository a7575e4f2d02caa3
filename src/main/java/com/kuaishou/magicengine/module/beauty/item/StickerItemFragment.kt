/*
 * Drives a sticker picker list. requestData reads the engine's sticker list, sets each item's
 * download status by whether a local file path exists, and builds ItemViewInfo rows for the
 * adapter. Taps go through onEffectClicked, which does one of three things: clears effects for the
 * empty entry, downloads a missing sticker and re-enters itself on completion, or applies a
 * downloaded sticker through MagicEngineManager. The selection is saved by writing the whole
 * mStickerDataItem list as JSON under "sticker_config".
 */
package com.kuaishou.magicengine.module.beauty.item

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.kuaishou.magicengine.MagicEngineManager
import com.kuaishou.magicengine.R
import com.kuaishou.magicengine.common.listener.ResourceDownloadListener
import com.kuaishou.magicengine.common.sharePreference.ResourceDataVideoSharePreferences
import com.kuaishou.magicengine.common.utils.NetWatchdogUtils
import com.kuaishou.magicengine.common.utils.ResourceDownload
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.utils.async.UIThreadUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemAdapter
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedStickerItemFragment
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo
import com.kuaishou.magicengine.module.beauty.item.base.LoadState
import com.kuaishou.magicengine.module.beauty.item.data.StickerDataItem
import com.kwai.magic.platform.android.resource.model.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerItemFragment : IntegratedStickerItemFragment() {
    /**
     * Holds the items shown in the adapter, one per row in the same order; onEffectClicked reads
     * it by row index, so it assumes requestData has already filled it.
     */
    internal var mStickerDataItem: MutableList<StickerDataItem> = ArrayList()


    /**
     * Returns the item's icon in both branches, so the "edit_beauty_empty" marker passes through
     * like any other icon.
     */
    fun getFilterIcon(stickerDataItem: StickerDataItem): String {
        return if (stickerDataItem.icon == "edit_beauty_empty") {
            "edit_beauty_empty"
        } else {
            stickerDataItem.icon
        }
    }

    /**
     * If the adapter is null, item statuses are still updated but no rows are published.
     */
    override fun requestData(adapter: IntegratedBeautyItemAdapter?) {
        lifecycleScope.launch {
            val stickerDataItemList =
                MagicEngineManager.magicEngineManager.stickerDataItemList

            // The field swap and row building run on Main so the adapter is only touched from the
            // UI thread.
            withContext(Dispatchers.Main) {
                mStickerDataItem = stickerDataItemList

                var temp: ArrayList<ItemViewInfo> = arrayListOf()
                for (item in stickerDataItemList) {
                    var downloadStatus: Int
                    // The "edit_beauty_empty" entry has no file to fetch, so it is always marked
                    // done.
                    if (item.icon == "edit_beauty_empty") {
                        item.downloadStatus = DownloadStatus.DOWNLOAD_DONE.number
                    } else {
                        // TextUtils.isEmpty treats both null and "" as not downloaded; any other
                        // path means the sticker is on disk.
                        val path: String? = ResourceDownload.get().stickerDownloadedPath(item)
                        downloadStatus = if (!TextUtils.isEmpty(path)) {
                            DownloadStatus.DOWNLOAD_DONE.number
                        } else {
                            DownloadStatus.NOT_DOWNLOAD.number
                        }
                        item.downloadStatus = downloadStatus
                    }
                    var elementBeautyLoadState: LoadState =
                        LoadState.Unload//默认未下载
                    // The done check comes second, so if both flags were true the row would show
                    // Loaded.
                    if (item.isDownloading) {
                        elementBeautyLoadState = LoadState.Loading
                    }
                    if (item.isDownloadDone) {
                        elementBeautyLoadState = LoadState.Loaded
                    }

                    val itemViewInfo = ItemViewInfo(
                        item.name,
                        getFilterIcon(item),
                        elementBeautyLoadState
                    )
                    // The empty entry gets a 24dp icon; all other stickers use the makeup item
                    // image width.
                    if (item.icon == "edit_beauty_empty") {
                        itemViewInfo.iconSize =
                            ResourceUtils.getDimensionPixelSize(R.dimen.margin_24dp)
                    } else {
                        itemViewInfo.iconSize =
                            ResourceUtils.getDimensionPixelSize(R.dimen.makeup_item_img_width)
                    }
                    // Carries the saved selection into the row so the chosen sticker stays
                    // highlighted.
                    itemViewInfo.selected = item.selectedItem
                    temp.add(itemViewInfo)
                }
                // The adapter gets the full list in one assignment, after every row is built.
                adapter?.dataList = temp
            }
        }
    }

    /**
     * The item from the latest click; it is read only inside onEffectClicked.
     */
    private var mCurrentStickerDataItem: StickerDataItem? = null

    /**
     * Every item is cleared first, then items whose name matches the clicked row take the row's
     * selected flag; e.g. items A, B (selected), C and a click on C with selected=true gives
     * A=false, B=false, C=true.
     */
    private fun setBeautyJsonValue(itemViewInfo: ItemViewInfo) {
        for (item in mStickerDataItem) {
            item.selectedItem = false
            if (item.name == itemViewInfo.name) {
                item.selectedItem = itemViewInfo.selected
            }
        }
        // The whole list is saved, not just the choice, so the stored config mirrors every
        // in-memory item.
        val json = JsonCodec.toJson(mStickerDataItem)
        ResourceDataVideoSharePreferences.getInstance()
            .setBeautyJsonValue("sticker_config", json)
    }

    /**
     * Clears engine effects, then re-applies the filters that the filter groups still mark as
     * selected, so picking no sticker keeps those filters.
     */
    private fun clearMagicEffect() {
        MagicEngineManager.magicEngineManager.clearMagicEffect()
        val temp = MagicEngineManager.magicEngineManager.getFilterGroupInfoList(false)
        for (magicLensMaterialData in temp) {
            // Only selected groups are walked; the group named "无" is skipped.
            if (magicLensMaterialData.selected && !TextUtils.equals(
                    magicLensMaterialData.name,
                    "无"
                )
            ) {
                for (data in magicLensMaterialData.filterMaterials) {
                    // Re-apply only the selected filters of image type 1
                    if (data.selectedItem && data.imageType == 1) {
                        // Filter data goes in the first slot with no sticker; the sticker branch
                        // below does the reverse and passes false as the third flag.
                        MagicEngineManager.magicEngineManager.applyMagicEffect(
                            data,
                            null,
                            true,
                            false
                        )
                    }
                }
            }
        }
    }

    //应用美颜效果
    override fun onEffectClicked(viewInfo: ItemViewInfo, index: Int) {
        // index is the adapter position and must line up with mStickerDataItem.
        mCurrentStickerDataItem = mStickerDataItem.get(index)
        mCurrentStickerDataItem?.let {
            if (it.icon == "edit_beauty_empty") {
                setBeautyJsonValue(viewInfo)
                clearMagicEffect()
            } else {
                // The path is checked on each click, so a sticker with no file on disk goes back
                // to the download branch.
                val path = ResourceDownload.get().stickerDownloadedPath(it)

                if (TextUtils.isEmpty(path)) {
                    // Without network, no download starts; a toast is shown and the click ends.
                    if (!NetWatchdogUtils.hasNet(context)) {
                        Toast.makeText(context, "当前网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Stops a second download of the same sticker while one is in progress.
                    if (it.downloadStatus == DownloadStatus.DOWNLOAD_ING.number) {
                        Log.e("downloadStatus", "下载中...")
                        Toast.makeText(context, "下载中...", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Marks the item as downloading and redraws its row in the Loading state.
                    UIThreadUtils.postRunnable(Runnable {
                        it.downloadStatus = DownloadStatus.DOWNLOAD_ING.number
                        viewInfo.loadState = LoadState.Loading
                        mAdapter?.notifyItemChanged(index)
                    })
                    ResourceDownload.get()
                        .downloadSticker(
                            it,
                            object : ResourceDownloadListener {
                                // Progress is ignored; the row stays Loading until completion or
                                // failure.
                                override fun onProgress(soFarBytes: Int, totalBytes: Int) {
                                }

                                override fun onComplete(filePath: String) {
                                    UIThreadUtils.postRunnable(Runnable {
                                        it.downloadStatus =
                                            DownloadStatus.DOWNLOAD_DONE.number
                                        viewInfo.loadState = LoadState.Loaded
                                        mAdapter?.notifyItemChanged(index)
                                        // Runs the click again once the file arrives, so the
                                        // sticker is applied without a second tap; this pass
                                        // repeats the path check.
                                        onEffectClicked(viewInfo, index)
                                    })
                                }

                                // Resets the item to not downloaded so that a later tap retries.
                                override fun onFailed(throwable: Throwable) {
                                    UIThreadUtils.postRunnable(Runnable {
                                        it.downloadStatus =
                                            DownloadStatus.NOT_DOWNLOAD.number
                                        viewInfo.loadState = LoadState.Unload
                                        mAdapter?.notifyItemChanged(index)
                                    })
                                }
                            })
                } else {
                    // The selection is saved before the sticker is passed to the engine.
                    setBeautyJsonValue(viewInfo)
                    MagicEngineManager.magicEngineManager.applyMagicEffect(
                        null,
                        it,
                        false,
                        false
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Pauses downloads through ResourceDownload before the view is torn down.
        ResourceDownload.get().pauseAllTask()
        super.onDestroyView()
    }
}
