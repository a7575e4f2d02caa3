/*
 * Builds a MultiDownloadTask group holding one DownloadTask that was canceled before the group
 * starts, and checks that startAll reports it through onDownloadCanceled on the group's listener.
 * The other listener methods are left empty. A latch with a five-second wait turns the
 * asynchronous report into a pass or a fail.
 */
package com.kwai.magic.platform.android.resource.internal.download;

import static org.junit.Assert.assertTrue;

import com.kwai.magic.platform.android.download.DownloadError;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.resource.FMResourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A canceled sub-task reaches the group's listeners as a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDownloadTaskTest {

    @Test
    public void canceledSubTask_reportsCanceled() throws Exception {
        DownloadTask task = DownloadTask.builder().setUrl("http://127.0.0.1/m81.zip")
                .setFilePath("/tmp/x").setFileName("x").build();
        // The task is canceled before it joins the group, so starting the group meets a sub-task
        // that is already canceled.
        task.cancel();
        // The group gets key m81 and the sticker download type, and the canceled task is added
        // before build.
        MultiDownloadTask group = MultiDownloadTask.Companion
                .newBuilder("m81", ResourceDownloadType.DOWNLOAD_TYPE_STICKER).addTask(task).build();
        CountDownLatch canceled = new CountDownLatch(1);
        group.addListener(new ResourceDownloadTypeListener() {
            @Override
            public void onDownloadFinished(String key, ResourceDownloadType downloadType) {
            }

            @Override
            public void onDownloadStart(String materialId, FMResourceType resourceType) {
            }

            @Override
            public void onDownloadProgress(String materialId, FMResourceType resourceType, float progress) {
            }

            @Override
            public void onDownloadCanceled(String materialId, FMResourceType resourceType) {
                canceled.countDown();
            }

            @Override
            public void onDownloadFailed(String materialId, FMResourceType resourceType, DownloadError error) {
            }

            @Override
            public void onDownloadSuccess(String materialId, FMResourceType resourceType) {
            }
        });

        // The listener was added before startAll, so a report fired during start is not missed.
        group.startAll();

        assertTrue(canceled.await(5, TimeUnit.SECONDS));
    }
}
