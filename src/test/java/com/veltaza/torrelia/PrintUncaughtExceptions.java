package com.veltaza.torrelia;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.security.Permission;

/**
 * Gives the test JVM a default handler for uncaught exceptions that prints them, as the JVM's own
 * default does. The application's start-up installs Bugly's crash reporter, which ends the process
 * when no handler was there before it: one test's background failure would end every test after it.
 * While tests run, an exit the app asks for (ApplicationWrapper.exitApp, the consent's decline) is
 * refused with a SecurityException and its caller printed, so that it ends no other test.
 * Surefire registers this listener (pom.xml).
 */
@SuppressWarnings("removal")
public class PrintUncaughtExceptions extends RunListener {
    private static volatile boolean running;

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        running = true;
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                if (running) {
                    SecurityException refused = new SecurityException("exit " + status + " refused while tests run");
                    refused.printStackTrace();
                    throw refused;
                }
            }
        });
    }

    @Override
    public void testRunFinished(Result result) {
        running = false;
    }
}
