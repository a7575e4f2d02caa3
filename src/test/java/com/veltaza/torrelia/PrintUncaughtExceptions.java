package com.veltaza.torrelia;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM a default handler for uncaught exceptions that prints them, as the JVM's own
 * default does. The application's start-up installs Bugly's crash reporter, which ends the process
 * when no handler was there before it: one test's background failure would end every test after it.
 * Surefire registers this listener (pom.xml).
 */
public class PrintUncaughtExceptions extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }
}
