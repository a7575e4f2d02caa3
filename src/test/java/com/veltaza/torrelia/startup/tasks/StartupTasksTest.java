package com.veltaza.torrelia.startup.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.therouter.router.RouteMapKt;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.module_common.TestWrapper;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.torrelia.base.appstart.SplashActivityTest;
import com.veltaza.torrelia.startup.manager.StartupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Section M: the start-up tasks the application adds (in its order, main process), run through
 * StartupManager against the stand-ins, each leaving what later screens rely on (on the splash
 * test's application while the app's own is not in the build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SplashActivityTest.SplashApplication.class)
public class StartupTasksTest {

    @Test
    public void everyStartupTaskRunsAndLeavesItsPartSetUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestWrapper.install();
        StartupManager.Builder builder = new StartupManager.Builder();
        builder.addStartup(new InitDebugEnvConfigTask());
        builder.addStartup(new InitARouterTask());
        builder.addStartup(new InitAlivcDownLoaderTask());
        builder.addStartup(new InitAlivcTask());
        builder.addStartup(new InitBoxingTask());
        builder.addStartup(new InitClearCacheTask());
        builder.addStartup(new InitX5Task());
        builder.addStartup(new InitAutoSizeTask());
        builder.addStartup(new InitFixWebViewTask());
        builder.addStartup(new InitLifeCycleTask());
        builder.addStartup(new InitPreferenceTask());
        builder.addStartup(new InitHttpHelperTask());
        builder.addStartup(new InitAriaTask());
        builder.addStartup(new InitCrashReportTask());
        builder.addStartup(new InitAlipayTask());
        // The crash-report task installs a handler that ends the process on an uncaught exception;
        // the test JVM runs other tests after this one, so the handler is put back afterwards.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            builder.build(app).start().await();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }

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
}
