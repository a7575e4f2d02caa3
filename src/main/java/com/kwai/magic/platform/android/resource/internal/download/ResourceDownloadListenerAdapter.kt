/*
 * Forwards download callbacks to an optional ResourceDownloadListener; each call is dropped when
 * no listener was given. The class is open, so a subclass can override single callbacks and keep
 * the rest forwarding.
 */
package com.kwai.magic.platform.android.resource.internal.download

import com.kwai.magic.platform.android.download.DownloadError
import com.kwai.magic.platform.android.resource.FMResourceType

internal open class ResourceDownloadListenerAdapter(
    private val listener: ResourceDownloadListener? = null
) : ResourceDownloadTypeListener {
  override fun onDownloadStart(id: String?,
      resourceType: FMResourceType) {
    listener?.onDownloadStart(id, resourceType)
  }

  override fun onDownloadProgress(id: String?,
      resourceType: FMResourceType, progress: Float) {
    listener?.onDownloadProgress(id, resourceType, progress)
  }

  override fun onDownloadSuccess(id: String?,
      resourceType: FMResourceType) {
    listener?.onDownloadSuccess(id, resourceType)
  }

  /**
   * Left empty, so finish events reach no listener unless a subclass overrides this; start,
   * progress, success, failure and cancel are the only events forwarded.
   */
  override fun onDownloadFinished(id: String?, downloadType: ResourceDownloadType?) {
  }

  override fun onDownloadFailed(id: String?, resourceType: FMResourceType,
      error: DownloadError?) {
    listener?.onDownloadFailed(id, resourceType, error)
  }

  override fun onDownloadCanceled(id: String?, resourceType: FMResourceType) {
    listener?.onDownloadCanceled(id, resourceType)
  }
}
