/*
 * Reports download progress against a maximum, then either the finished path or a failure.
 */
package com.kuaishou.magicengine.common.listener;

public interface ResourceDownloadListener {

    void onComplete(String path);

    void onProgress(int progress, int max);

    void onFailed(Throwable t);
}
