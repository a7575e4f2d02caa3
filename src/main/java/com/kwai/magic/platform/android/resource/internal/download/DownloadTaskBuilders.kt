/*
 * Builds DownloadTask objects from resource download parameters through the DownloadTask builder.
 * createDownloadTask also tags the task with the id, takes its retry count from the download
 * type's number and attaches CDN info. createSimpleDownloadTask sets only the URL, path, file
 * name, resume, priority, cache and checksum options.
 */
package com.kwai.magic.platform.android.resource.internal.download

import android.text.TextUtils
import com.kwai.magic.platform.android.download.CdnInfo
import com.kwai.magic.platform.android.download.DownloadTask

internal fun createDownloadTask(
        downloadUrl: String,
        downloadPath: String,
        downloadId: String,
        downloadType: ResourceDownloadType,
        unzipPath: String? = null,
        md5: String? = null,
        cdns: List<CdnInfo>? = null,
        priority: DownloadTask.Priority = DownloadTask.Priority.NORMAL
): DownloadTask {
    // Resume support and the file name both follow unzipPath, and the cache flag follows md5. For
    // example, with md5 null or empty, caching is off and the checksum passed on is that same
    // value.
    return DownloadTask.builder()
            .setTag(downloadId)
            .setMaxRetries(downloadType.number)
            .setUrl(downloadUrl)
            .setFilePath(downloadPath)
            .setSupportResume(unzipPath != null)
            .setFileName(unzipPath)
            .setPriority(priority)
            .setUseCache(!TextUtils.isEmpty(md5))
            .setChecksum(md5)
            .setCdnInfos(cdns)
            .build()
}

internal fun createSimpleDownloadTask(
        downloadUrl: String,
        downloadPath: String,
        unzipPath: String? = null,
        md5: String? = null,
        priority: DownloadTask.Priority = DownloadTask.Priority.NORMAL
): DownloadTask {
    return DownloadTask.builder()
            .setUrl(downloadUrl)
            .setFilePath(downloadPath)
            .setSupportResume(unzipPath != null)
            .setFileName(unzipPath)
            .setPriority(priority)
            .setUseCache(!TextUtils.isEmpty(md5))
            .setChecksum(md5)
            .build()
}
