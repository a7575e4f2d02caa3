/*
 * Room-backed repository that turns each call into a UsedResourceDao call, passing the download
 * type's number as the stored type.
 */
package com.kwai.magic.platform.android.resource.internal.repository

import com.kwai.magic.platform.android.resource.internal.data.db.ResourcesDatabase
import com.kwai.magic.platform.android.resource.internal.data.db.entity.ResourceRecord
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.model.BaseEntity
import io.reactivex.Single

internal class ResourceRepositoryImpl private constructor(private val database: ResourcesDatabase) :
    ResourceRepository2 {
    /**
     * 单例工厂
     */
    companion object Factory2 {

        @Volatile
        private var instance: ResourceRepository2? = null

        /**
         * Only the first database passed is used; later calls return the existing instance and
         * ignore their argument. The volatile read skips locking once the instance is set, and the
         * second check inside the lock stops two threads from each building one.
         */
        fun getInstance(database: ResourcesDatabase): ResourceRepository2 {

            if (instance != null) {
                return instance!!
            }

            synchronized(this) {

                //双重检验锁，再判断一次
                if (instance == null) {
                    instance =
                        ResourceRepositoryImpl(
                            database
                        )
                }
                return instance!!
            }
        }

    }

    override fun findRecord(materialId: String, resourceType: ResourceDownloadType): ResourceRecord? {
        return database.getResourceDao().findByMaterialAndType(
            materialId,
            resourceType.number
        )
    }

    override fun listRecords(resourceType: ResourceDownloadType): Single<List<ResourceRecord>> {
        return database.getResourceDao().observeByType(resourceType.number)
    }

    override fun removeRecords(resourceType: ResourceDownloadType, id: String) {
        removeRecords(resourceType, mutableListOf(id))
    }

    /**
     * Batch removal that is not part of the interface, so callers need this concrete type; the
     * single-id override wraps its id in a one-element list.
     */
    fun removeRecords(resourceType: ResourceDownloadType, ids: List<String>) {
        database.getResourceDao().deleteByTypeAndIds(resourceType.number, ids)
    }

    override fun saveRecord(baseEntity: BaseEntity, resourceType: ResourceDownloadType) {
        // Status and filePath keep their defaults of 0 and null; nickName is copied from the type
        // so the row also carries the readable name.
        val record =
            ResourceRecord()
        record.materialId = baseEntity.materialId
        record.resourceType = resourceType.number
        record.versionId = baseEntity.versionId
        record.nickName = resourceType.nickName
        this.database.getResourceDao().insert(record)
    }

}
