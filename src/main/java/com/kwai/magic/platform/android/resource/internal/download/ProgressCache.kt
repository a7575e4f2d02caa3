/*
 * In-memory integer progress per resource, keyed by type nickname and id, and kept only for the
 * life of the process.
 */
package com.kwai.magic.platform.android.resource.internal.download

object ProgressCache {

    private val progressCache = mutableMapOf<String, Int>()

    private fun buildKey(id: String, type: ResourceDownloadType): String {
        // For example, a sticker with id 42 gets the key sticker_42.
        return "${type.nickName}_$id"
    }

    fun saveProgress(id: String, downloadType: ResourceDownloadType, progress: Int) {
        progressCache[buildKey(id, downloadType)] = progress
    }

    fun getProgress(id: String, downloadType: ResourceDownloadType): Int {
        // Unknown keys read as 0.
        return progressCache[buildKey(id, downloadType)] ?: 0
    }
}
