/*
 * Assembles one combined download for a makeup material: the material's own zip task goes in
 * first, then the tasks for each linked model whose id starts with magic_ycnn_model, skipping
 * models the AI model manager does not know or already reports as downloaded.
 */
package com.kwai.magic.platform.android.resource.makeup

import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.ai.AIModelManager2
import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType

class MakeupResourceDownloader: MakeupResourceManager() {
    override fun getResourceDownloadType(): ResourceDownloadType {
        return ResourceDownloadType.DOWNLOAD_TYPE_MAKEUP
    }

    override fun createDownloadTask(data: MakeupMaterial): MultiDownloadTask {
        val builder = MultiDownloadTask.newBuilder(
            data.materialId,
            ResourceDownloadType.DOWNLOAD_TYPE_MAKEUP
        )
        // 0.添加素材资源
        builder.addTask(data.toDownloadTask())
        // 1.添加素材依赖的模型
        val models = data.models
        // Models with any other prefix are ignored here, and a null model list adds nothing, so
        // the result then holds only the material zip.
        models?.filter { it.startsWith("magic_ycnn_model") }
            ?.forEach { modelId ->
            val resourceManager = FMResourceManager.getResourceManager(FMResourceType.AI_MODEL) as AIModelManager2
            val modelInfo = resourceManager.getModelInfo(modelId)
            // An unknown id or a model already downloaded is skipped, so building the task again
            // does not fetch that model twice.
            if (modelInfo == null || resourceManager.isModelDownloaded(
                    modelInfo
                )
            ) {
                return@forEach
            }
            builder.addTasks(resourceManager.createDownloadTask(modelInfo))
        }
        return builder.build()
    }
}
