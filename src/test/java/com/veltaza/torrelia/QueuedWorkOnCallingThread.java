package com.veltaza.torrelia;

import android.app.QueuedWork;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowQueuedWork;

/**
 * QueuedWork for the tests (robolectric.properties names it): the disk write a SharedPreferences
 * commit or apply hands to QueuedWork runs at once on the thread that made the change, so no test
 * leaves one queued. On a device QueuedWork's own thread runs every write it is given. Robolectric
 * throws the queue away between tests (ShadowQueuedWork.reset clears its work, resetLoopers every
 * looper's messages): a commit that a thread still running from the test before (the TBS SDK's
 * handler thread in TbsDownloadConfig.commit) had just queued was never written, and that thread
 * waited for it for ever, holding the SDK's lock that the next test's X5 start then waited for.
 * Robolectric's own apply already writes on the calling thread (it waits for QueuedWork at once).
 */
@Implements(value = QueuedWork.class, isInAndroidSdk = false)
public class QueuedWorkOnCallingThread extends ShadowQueuedWork {

    @Implementation
    protected static void queue(Runnable work, boolean shouldDelay) {
        work.run();
    }
}
