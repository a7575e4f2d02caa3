package com.kuaishou.magicengine.common.utils

import com.kuaishou.magicengine.common.listener.ResourceDownloadListener
import com.kuaishou.magicengine.module.beauty.item.data.FilterInfoData
import com.kuaishou.magicengine.module.beauty.item.data.StickerDataItem
import com.kwai.magic.platform.android.download.DownloadError
import com.kwai.magic.platform.android.download.DownloadManager
import com.kwai.magic.platform.android.download.DownloadTask
import com.kwai.magic.platform.android.download.DownloadTaskListener
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadManager
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.internal.download.createDownloadTask
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Downloads the panel's stickers (a zip, unpacked) and filters (a LUT picture) into the resource
 * folders of the effects SDK, checking each file against its MD5, and finds what is already there.
 */
class ResourceDownload private constructor() {

    companion object {
        private val instance = ResourceDownload()

        @JvmStatic
        fun get(): ResourceDownload = instance
    }

    private val runningTasks = CopyOnWriteArrayList<DownloadTask>()

    /**
     * The unpacked sticker folder, or null while it is not on disk.
     */
    fun stickerDownloadedPath(item: StickerDataItem): String? {
        if (!ResourceDownloadManager.isResourceReady(item.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER)) {
            return null
        }
        return ResourceDownloadManager.getResourcePath(item.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER)
    }

    /**
     * The filter picture, or null while it is not on disk.
     */
    fun filterDownloadedPath(info: FilterInfoData): String? {
        if (!ResourceDownloadManager.isResourceReady(info.materialId, ResourceDownloadType.DOWNLOAD_TYPE_FILTER)) {
            return null
        }
        return ResourceDownloadManager.getResourcePath(info.materialId, ResourceDownloadType.DOWNLOAD_TYPE_FILTER)
    }

    fun downloadSticker(item: StickerDataItem, listener: ResourceDownloadListener) {
        val url = item.resourceUrl
        if (url.isNullOrEmpty()) {
            listener.onFailed(IllegalArgumentException("sticker ${item.materialId} has no resource url"))
            return
        }
        val zipPath = ResourceDownloadManager.getResourcePath(item.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER, ".zip")
        val unzipPath = ResourceDownloadManager.getResourcePath(item.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER)
        start(createDownloadTask(url, zipPath, item.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER,
            unzipPath, item.resourceMd5), unzipPath, listener)
    }

    fun downloadFilter(info: FilterInfoData, listener: ResourceDownloadListener) {
        val url = info.picResourceUrl
        if (url.isEmpty()) {
            listener.onFailed(IllegalArgumentException("filter ${info.materialId} has no picture url"))
            return
        }
        val path = ResourceDownloadManager.getResourcePath(info.materialId, ResourceDownloadType.DOWNLOAD_TYPE_FILTER)
        start(createDownloadTask(url, path, info.materialId, ResourceDownloadType.DOWNLOAD_TYPE_FILTER,
            null, info.resourceMd5), path, listener)
    }

    /**
     * Cancels the downloads started here that have not finished; each reports onFailed.
     */
    fun pauseAllTask() {
        runningTasks.forEach { it.cancel() }
    }

    private fun start(task: DownloadTask, resultPath: String, listener: ResourceDownloadListener) {
        // The task's listener names follow the download worker: onStart is the success, onError
        // the final failure, onComplete a cancel and onFailed an error retried on the next CDN.
        task.addListener(object : DownloadTaskListener {
            override fun onStart(task: DownloadTask) {
                runningTasks.remove(task)
                listener.onComplete(resultPath)
            }

            override fun onProgress(task: DownloadTask, readableBytes: Int, totalBytes: Int) {
                listener.onProgress(readableBytes, totalBytes)
            }

            override fun onError(task: DownloadTask, error: DownloadError?) {
                runningTasks.remove(task)
                listener.onFailed(error ?: DownloadError("download failed"))
            }

            override fun onComplete(task: DownloadTask) {
                runningTasks.remove(task)
                listener.onFailed(CancellationException("download canceled"))
            }

            override fun onFailed(task: DownloadTask, error: DownloadError?) {}

            override fun onCancel(task: DownloadTask) {}
        })
        runningTasks.add(task)
        DownloadManager.submit(task)
    }
}
