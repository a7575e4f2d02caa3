/*
 * When invoked as a no-argument action, cancels all downloads in the wrapped multi-download task.
 */
package com.kwai.magic.platform.android.resource.ai

import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask

/**
 * Action to cancel download task
 */
internal class CancelDownloadTask(private val downloadTask: MultiDownloadTask) : () -> Unit {
    override fun invoke() {
        downloadTask.cancelAll()
    }
}
