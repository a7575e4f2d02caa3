/*
 * Builds the download job for one sticker under the sticker download type: a zip of the sticker
 * itself, plus a task for each AI model it needs that is not yet downloaded. createDownloadTask
 * adds the sticker archive first, then asks the AI model manager about each listed model, so all
 * parts are gathered into one MultiDownloadTask.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.ai.AIModelManager2
import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadManager
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.internal.download.createSimpleDownloadTask

class StickerDownloadManager : StickerResourceManager() {
    override fun getResourceDownloadType(): ResourceDownloadType {
        return ResourceDownloadType.DOWNLOAD_TYPE_STICKER
    }

    override fun createDownloadTask(data: StickerInfo): MultiDownloadTask {
        //主下载任务
        val zipPath = ResourceDownloadManager.getResourcePath(data.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER, ".zip")
        val unzipDir = ResourceDownloadManager.getResourcePath(data.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER)
        val builder = MultiDownloadTask
            .newBuilder(data.materialId, ResourceDownloadType.DOWNLOAD_TYPE_STICKER)
        // resourceUrl must be set, or !! throws NullPointerException.
        builder.addTask(createSimpleDownloadTask(data.resourceUrl!!, zipPath, unzipDir, data.resourceMd5))
        //如果模型还没有下载，要加上AI模型任务
        val models = data.models
        // A null models list adds no model tasks.
        models?.filter {
            //必须以magic_ycnn_model开头
            it.startsWith("magic_ycnn_model")
        }?.forEach {
            val resourceManager = FMResourceManager.getResourceManager(FMResourceType.AI_MODEL) as AIModelManager2
            // Names with no model info, or models already downloaded, add nothing.
            resourceManager.getModelInfo(it)?.let { modelInfo ->
                    if (!resourceManager.isModelDownloaded(modelInfo)) {
                        val modelDownloadTask = resourceManager.createDownloadTask(modelInfo)
                        builder.addTasks(modelDownloadTask)
                    }
                }
        }

        return builder.build()
    }
}
