/*
 * Download states whose numbers are the values stored in BaseEntity.downloadStatus and tested by
 * its isDownloadDone and isDownloading flags.
 */
package com.kwai.magic.platform.android.resource.model

import com.kwai.magic.platform.android.resource.internal.IntEnum

enum class DownloadStatus(override val number: Int) : IntEnum {
    // 未下载
    NOT_DOWNLOAD(0),

    // 下载中
    DOWNLOAD_ING(1),

    // 下载完成
    DOWNLOAD_DONE(2);

    companion object
}
