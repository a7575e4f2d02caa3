package com.veltaza.stubserver;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in server (stubs/com/veltaza/stubserver) around each test:
 * {@code @Rule public final StubServerRule server = new StubServerRule();}.
 * Each start begins with empty state. A test may call StubServer.stop() to see the server
 * unreachable; the port stays reserved for this run until the rule ends.
 */
public class StubServerRule extends ExternalResource {

    @Override
    protected void before() {
        StubServer.start();
    }

    @Override
    protected void after() {
        // Answers still on their way are delivered in this test, not in the one after it.
        try {
            for (int i = 0; i < 10; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
        } catch (Throwable outsideTheTest) {
            // as a class rule it runs outside the test's Android environment
        }
        StubServer.release();
    }

    /** The running server's state, to set up members and data or read what the app posted. */
    public StubBackend backend() {
        return StubServer.backend();
    }
}
