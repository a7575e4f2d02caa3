package com.kwai.magic.platform.android.resource

import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadListener
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadListenerAdapter
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadManager
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ResourceUpgradeStrategy
import com.kwai.magic.platform.android.utils.FileUtils2
import com.kwai.magic.platform.android.utils.ICancelableWithResult

/**
 * Downloads, locates and upgrades the materials of one type, each stored under its materialId.
 * Subclasses give the type and build the download task (the material plus the models it needs).
 */
abstract class BaseResourceManager<T : BaseEntity> : FMResourceManager(), TypeResourceManager<T> {

    private var upgradeStrategy = ResourceUpgradeStrategy.DEFAULT_UPGRADE

    /** Ids whose local copy the server replaced; they download again on the next request. */
    private val pendingUpgrades = mutableSetOf<String>()

    abstract fun getResourceDownloadType(): ResourceDownloadType

    abstract fun createDownloadTask(data: T): MultiDownloadTask

    override fun setUpgradeStrategy(upgradeStrategy: ResourceUpgradeStrategy) {
        this.upgradeStrategy = upgradeStrategy
    }

    /**
     * A material already on disk reports success at once and starts nothing; one already
     * downloading returns null. The result is true when a download was started.
     */
    override fun downloadResource(data: T, downloadListener: ResourceDownloadListener): ICancelableWithResult<Boolean>? {
        val type = getResourceDownloadType()
        if (isResourceDownloaded(data)) {
            FMResourceType.fromNumber(type.number)?.let { downloadListener.onDownloadSuccess(data.materialId, it) }
            return ICancelableWithResult.create(false) {}
        }
        if (isResourceDownloading(data)) {
            return null
        }
        val task = createDownloadTask(data)
        task.addListener(object : ResourceDownloadListenerAdapter(downloadListener) {
            override fun onDownloadSuccess(id: String?, resourceType: FMResourceType) {
                synchronized(pendingUpgrades) { pendingUpgrades.remove(data.materialId) }
                super.onDownloadSuccess(id, resourceType)
            }
        })
        ResourceDownloadManager.addTask(task)
        task.startAll()
        return ICancelableWithResult.create(true) { task.cancelAll() }
    }

    /**
     * Deletes the local copy, then downloads the material again.
     */
    override fun upgradeResource(data: T, downloadListener: ResourceDownloadListener): ICancelableWithResult<Boolean>? {
        deleteLocal(data.materialId)
        return downloadResource(data, downloadListener)
    }

    override fun isResourceDownloaded(data: T): Boolean {
        if (needUpgrade(data)) return false
        return ResourceDownloadManager.isResourceReady(data.materialId, getResourceDownloadType())
    }

    override fun isResourceDownloading(data: T): Boolean = ResourceDownloadManager.hasTask(data.materialId)

    override fun needUpgrade(data: T): Boolean = synchronized(pendingUpgrades) { data.materialId in pendingUpgrades }

    override fun getResourcePath(data: T): String? =
        ResourceDownloadManager.getResourcePath(data.materialId, getResourceDownloadType())

    /**
     * Deleted ids lose their local copy. Updated ones with the force strategy (on the entity or
     * set here) lose it too; the others are marked to download again on their next request.
     */
    fun handleResourceUpgrade(deletedIds: List<String>?, updateResources: List<BaseEntity>?) {
        deletedIds?.forEach { deleteLocal(it) }
        updateResources?.forEach { entity ->
            if (entity.upgradeStrategy == ResourceUpgradeStrategy.FORCE_UPGRADE.number ||
                upgradeStrategy == ResourceUpgradeStrategy.FORCE_UPGRADE) {
                deleteLocal(entity.materialId)
            } else {
                synchronized(pendingUpgrades) { pendingUpgrades.add(entity.materialId) }
            }
        }
    }

    private fun deleteLocal(materialId: String) {
        val path = ResourceDownloadManager.getResourcePath(materialId, getResourceDownloadType())
        if (FileUtils2.exists2(path)) {
            FileUtils2.deleteQuietly(path)
        }
    }
}
