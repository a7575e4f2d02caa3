package com.veltaza.torrelia.startup.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.therouter.router.RouteMapKt;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.util.FileUtils;
import com.veltaza.torrelia.base.appstart.TorreliaApplication;
import com.veltaza.module_common.utils.ActivityLifecycleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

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

    /** A cache folder holding more than 50 MB is emptied by the start's cache task. */
    @Test
    public void aCacheOverFiftyMegabytesIsEmptiedAtTheStart() throws Exception {
        File cache = FileUtils.getCacheDir("cache");
        File big = new File(cache, "clip.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(51L * 1024 * 1024);
        }
        new InitClearCacheTask().create(RuntimeEnvironment.getApplication());
        assertFalse(big.exists());
        assertTrue(cache.isDirectory());
    }
}
