/*
 * Callbacks for one resource's download lifecycle; each names the material id, which may be null,
 * and its FMResourceType. Failures also carry a DownloadError, which may be null, and progress is
 * a Float.
 */
package com.kwai.magic.platform.android.resource.internal.download

import com.kwai.magic.platform.android.download.DownloadError
import com.kwai.magic.platform.android.resource.FMResourceType

interface ResourceDownloadListener {
    fun onDownloadStart(materialId: String?, resourceType: FMResourceType)
    fun onDownloadProgress(materialId: String?, resourceType: FMResourceType, progress: Float)
    fun onDownloadCanceled(materialId: String?, resourceType: FMResourceType)
    fun onDownloadFailed(materialId: String?, resourceType: FMResourceType, error: DownloadError?)
    fun onDownloadSuccess(materialId: String?, resourceType: FMResourceType)
}
