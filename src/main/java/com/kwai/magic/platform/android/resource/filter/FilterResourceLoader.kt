/*
 * Builds one combined download per filter, keyed by its material id: the filter picture plus any
 * AI models it needs that are not yet downloaded. Model tasks come from the AI model manager.
 */
package com.kwai.magic.platform.android.resource.filter

import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.ai.AIModelManager2
import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType

internal class FilterResourceLoader : FilterResourceManager() {

    override fun getResourceDownloadType(): ResourceDownloadType {
        return ResourceDownloadType.DOWNLOAD_TYPE_FILTER
    }

    override fun createDownloadTask(data: FilterInfo): MultiDownloadTask {
        val builder =
            MultiDownloadTask.newBuilder(data.materialId, ResourceDownloadType.DOWNLOAD_TYPE_FILTER)
        builder.addTask(data.toDownloadTask());
        // Only model entries starting with magic_ycnn_model are checked, so models
        // [magic_ycnn_model_a, other] look up just the first. A null list adds nothing.
        val subMagicYcnnModels = data.models?.filter {
            it.startsWith("magic_ycnn_model")
        }

        subMagicYcnnModels?.let {
            it.forEach { path ->
                val manager = FMResourceManager.getResourceManager(FMResourceType.AI_MODEL) as AIModelManager2
                // A model with no known info, or one already downloaded, adds no task.
                manager.getModelInfo(path)?.let { aiModelInfo ->
                    if (!manager.isModelDownloaded(aiModelInfo)) {
                        builder.addTasks(manager.createDownloadTask(aiModelInfo))
                    }
                }
            }
        }
        return builder.build()
    }
}
