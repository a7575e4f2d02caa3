/*
 * Builds the download task for a makeup material: the resource URL is fetched into a zip path and
 * unpacked into a directory, both derived from the material id under the makeup download type.
 */
package com.kwai.magic.platform.android.resource.makeup

import com.kwai.magic.platform.android.download.DownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadManager
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.internal.download.createSimpleDownloadTask

fun MakeupMaterial.toDownloadTask(): DownloadTask {
    val downloadManager = ResourceDownloadManager
    val zipFilePath =
        downloadManager.getResourcePath(
            requireNotNull(materialId),
            ResourceDownloadType.DOWNLOAD_TYPE_MAKEUP,
            ".zip"
        )
    // Same id and type as the zip path but with no extension; requireNotNull throws
    // IllegalArgumentException if materialId or resourceUrl is null.
    val unzipDir =
        downloadManager.getResourcePath(requireNotNull(materialId), ResourceDownloadType.DOWNLOAD_TYPE_MAKEUP)
    return createSimpleDownloadTask(requireNotNull(resourceUrl), zipFilePath, unzipDir)
}
