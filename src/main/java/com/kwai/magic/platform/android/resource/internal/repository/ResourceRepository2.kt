/*
 * Repository contract for stored resource records, addressed by material id and download type,
 * with the type's number serving as the stored type. Provider2 wires the singleton implementation
 * to the singleton database built from the application context, so all callers share one
 * repository and one database.
 */
package com.kwai.magic.platform.android.resource.internal.repository

import com.kwai.magic.platform.android.resource.internal.data.db.ResourcesDatabase
import com.kwai.magic.platform.android.resource.internal.data.db.entity.ResourceRecord
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.utils.AppContextHolder
import io.reactivex.Single

interface ResourceRepository2 {
    fun findRecord(materialId: String, resourceType: ResourceDownloadType): ResourceRecord?

    fun listRecords(resourceType: ResourceDownloadType): Single<List<ResourceRecord>>

    fun removeRecords(resourceType: ResourceDownloadType, id: String)

    fun saveRecord(baseEntity: BaseEntity, resourceType: ResourceDownloadType)

    /**
     * For providing a repository2
     */
    object Provider2 {
        fun getRepository(): ResourceRepository2 {
            return ResourceRepositoryImpl.getInstance(
                ResourcesDatabase.DatabaseHolder.getInstance(
                    AppContextHolder.getAppContext()
                )
            )
        }
    }
}
