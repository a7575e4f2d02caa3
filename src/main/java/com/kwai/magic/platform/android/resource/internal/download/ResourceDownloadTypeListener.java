/*
 * Listener for resource downloads that also reports each finished key's download type.
 */
package com.kwai.magic.platform.android.resource.internal.download;

public interface ResourceDownloadTypeListener extends ResourceDownloadListener {
    void onDownloadFinished(String key, ResourceDownloadType downloadType);
}
