/*
 * Checks that a DownloadDispatcher keeps taking tasks after stop is called. Both tasks are
 * canceled before they are enqueued, so each is taken and finished without a fetch, and onCancel
 * counts down one latch per URL. The first task proves the dispatcher was running. stop falls
 * between it and the second enqueue, and the second task must still be reported canceled within
 * five seconds.
 */
package com.kwai.magic.platform.android.download;

import static org.junit.Assert.assertTrue;

import com.kwai.magic.platform.android.download.listener.DownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A dispatcher that was stopped runs the tasks queued after it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDispatcherTest {

    @Test
    public void taskQueuedAfterStop_isStillTaken() throws Exception {
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        // Only onCancel does anything here. The trailing arguments 1, 0 and false go to the
        // constructor unchanged.
        DownloadDispatcher dispatcher = new DownloadDispatcher(new DownloadListener() {
            @Override
            public void onStart(DownloadTask downloadTask) {
            }

            @Override
            public void onProgress(DownloadTask downloadTask, int totalBytes, int downloadSize) {
            }

            @Override
            public void onError(DownloadTask downloadTask, DownloadError error) {
            }

            @Override
            public void onSuccess(DownloadTask downloadTask, String path) {
            }

            @Override
            public void onCancel(DownloadTask downloadTask) {
                (downloadTask.getUrl().endsWith("/a.zip") ? first : second).countDown();
            }

            @Override
            public void onErrorFinish(DownloadTask downloadTask, DownloadError error) {
            }
        }, 1, 0, false);

        dispatcher.enqueue(canceledTask("http://127.0.0.1/a.zip"));
        // Waiting here ensures the first task was taken before stop is called.
        assertTrue(first.await(5, TimeUnit.SECONDS));
        dispatcher.stop();
        dispatcher.enqueue(canceledTask("http://127.0.0.1/b.zip"));

        assertTrue(second.await(5, TimeUnit.SECONDS));
    }

    // A canceled task is taken and finished without any fetch.
    private static DownloadTask canceledTask(String url) {
        DownloadTask task = DownloadTask.builder().setUrl(url).setFilePath("/tmp/x").setFileName("x").build();
        // Canceling before the task is enqueued is what routes it to onCancel instead of a
        // download.
        task.cancel();
        return task;
    }
}
