/*
 * Turns a FilterInfo into a single download of its picture resource, saved under the filter
 * resource path for its material id.
 */
package com.kwai.magic.platform.android.resource.filter

import com.kwai.magic.platform.android.download.DownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadManager
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.internal.download.createSimpleDownloadTask

fun FilterInfo.toDownloadTask(): DownloadTask {
    val savePath = ResourceDownloadManager.getResourcePath(
        requireNotNull(this.materialId),
        ResourceDownloadType.DOWNLOAD_TYPE_FILTER
    )
    // Both requireNotNull calls throw IllegalArgumentException when the id or the URL is null, so
    // no task is made.
    val keyValue = requireNotNull(this.picResourceUrl);
    return createSimpleDownloadTask(keyValue, savePath)
}
