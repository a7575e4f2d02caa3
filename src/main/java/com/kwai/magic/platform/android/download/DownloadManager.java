/*
 * Lazily creates one process-wide dispatcher with three normal workers, two high-priority workers
 * and high priority enabled, then hands each submitted task to it.
 */
package com.kwai.magic.platform.android.download;

import com.kwai.magic.platform.android.download.listener.DownloadListenerAdapter;

public class DownloadManager {
    private static DownloadDispatcher dispatcher;

    public static DownloadTask submit(DownloadTask task) {
        DownloadDispatcher current;
        synchronized (DownloadManager.class) {
            if (dispatcher == null) {
                dispatcher = new DownloadDispatcher(
                        new DownloadListenerAdapter(),
                        3,
                        2,
                        true
                );
            }
            current = dispatcher;
        }
        // This check comes after creation, so a null task still creates the dispatcher but returns
        // null.
        if (task == null) {
            return null;
        }
        return current.enqueue(task);
    }
}
