package com.veltaza.torrelia.startup.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.QueuedWork;
import android.content.SharedPreferences;
import android.os.Handler;

import com.therouter.router.RouteMapKt;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.torrelia.base.appstart.TorreliaApplication;
import com.veltaza.module_common.utils.ActivityLifecycleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowQueuedWork;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

/**
 * Section M: the start-up tasks the application adds (in its order, main process), run through
 * StartupManager against the stand-ins when the manifest's application starts, each leaving what
 * later screens rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {

    @Test
    public void everyStartupTaskRunsAndLeavesItsPartSetUp() throws Exception {
        // Robolectric made the manifest's application, whose onCreate ran the start-up tasks.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TorreliaApplication);
        assertSame(RuntimeEnvironment.getApplication(), ApplicationWrapper.getApplication());

        // Routes of every module are registered: the app's main screen and a module's screen.
        assertEquals("com.veltaza.torrelia.base.MainActivity",
                RouteMapKt.matchRouteMap("/base/MainActivity").getClassName());
        assertNotNull(RouteMapKt.matchRouteMap("/module_login/LoginAccountActivity"));

        // The Retrofit component injected HttpHelper's service.
        Field service = HttpHelper.class.getDeclaredField("service");
        service.setAccessible(true);
        assertNotNull(service.get(HttpHelper.getInstance()));

        // The activity lifecycle manager follows the screens that open.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(screen, ActivityLifecycleManager.getInstance().getTopActivity());
    }

    /**
     * The X5 task's SDK commits its config on its own handler thread, under the config's lock, which
     * the next test's X5 start waits for. A commit still writing when a test ends must be written:
     * Robolectric clears QueuedWork between tests (ShadowQueuedWork.reset), and a write queued there
     * was lost, so the commit never returned (the test JVM hung). The tests' QueuedWork writes on
     * the committing thread (robolectric.properties).
     */
    @Test
    public void aCommitStillWritingWhenATestEndsIsWritten() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("commit_at_test_end", 0);
        prefs.getAll();
        Field writing = prefs.getClass().getDeclaredField("mWritingToDiskLock");
        writing.setAccessible(true);
        CountDownLatch diskFree = new CountDownLatch(1);
        // QueuedWork's thread is busy with an earlier write.
        Handler queuedWork = ReflectionHelpers.callStaticMethod(QueuedWork.class, "getHandler");
        queuedWork.post(() -> {
            try {
                diskFree.await();
            } catch (InterruptedException ignored) {
            }
        });
        Thread second;
        synchronized (writing.get(prefs)) {
            // One commit is writing; a second one in flight is handed to QueuedWork on a device.
            awaitParked(commitOnItsThread(prefs, "first"));
            second = commitOnItsThread(prefs, "second");
            awaitParked(second);
            ShadowQueuedWork.reset(); // as when the test ends
        }
        diskFree.countDown();
        second.join(5000);
        assertFalse("the commit waits for a write thrown away between tests", second.isAlive());
    }

    private static Thread commitOnItsThread(SharedPreferences prefs, String key) {
        Thread thread = new Thread(() -> prefs.edit().putBoolean(key, true).commit(), key);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private static void awaitParked(Thread thread) throws InterruptedException {
        for (int i = 0; i < 500 && thread.getState() != Thread.State.BLOCKED
                && thread.getState() != Thread.State.WAITING; i++) {
            Thread.sleep(10);
        }
    }
}
