package com.veltaza.stubserver;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.easecallkit.EaseCallKit;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Runs the stand-in server (stubs/com/veltaza/stubserver) around each test:
 * {@code @Rule public final StubServerRule server = new StubServerRule();}.
 * Each start begins with empty state, and so does what belongs to a server's sign-in and outlives a
 * test: the session, chat and tap throttles (see {@link #freshClient()}). A test may call
 * StubServer.stop() to see the server unreachable; the port stays reserved for this run until the
 * rule ends.
 */
public class StubServerRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        StubServer.start();
        freshClient();
    }

    /**
     * What an earlier test may have left: its session (a new server refuses its token), the
     * expired-login lock, its chat sign-in, the chat service's accounts and contacts and the chat
     * users cached per account (the member ids start again, so a cached name would be another
     * member's), the tap throttles' last tap, a call in progress, and EventBus stuck (below).
     */
    private static void freshClient() throws ReflectiveOperationException {
        Session.INSTANCE.clearData();
        SPUtils.getInstance().put("reLoadLock", false);
        EMClient.getInstance().logout(true);
        EMLocalService.getInstance().reset();
        // the helper keeps the context, and so the database files, of the test that first used it
        EaseDbHelper.getInstance(RuntimeEnvironment.getApplication()).closeDb();
        field(EaseDbHelper.class, "instance").set(null, null);
        EaseDbHelper.getInstance(RuntimeEnvironment.getApplication());
        LoginFlow.resetTapThrottles();
        EaseCallKit.getInstance().releaseCall(); // a room tapped during a call asks to hang up first
        // EventBus hands events posted off the main thread to the main looper with one message and
        // waits for it; the looper's reset between tests may drop that message, and then it never
        // delivers such events again. Its queued events belong to earlier tests.
        HandlerPoster poster = (HandlerPoster) field(EventBus.class, "mainThreadPoster").get(EventBus.getDefault());
        synchronized (poster) {
            if (!poster.hasMessages(0)) {
                Object queue = field(HandlerPoster.class, "queue").get(poster);
                Method poll = queue.getClass().getDeclaredMethod("poll");
                poll.setAccessible(true);
                while (poll.invoke(queue) != null) {
                    // dropped
                }
                field(HandlerPoster.class, "handlerActive").setBoolean(poster, false);
            }
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    protected void after() {
        // Answers still on their way are delivered in this test, not in the one after it: the
        // server stops only once no request of the app has been in flight for a few looks, each
        // after the main looper has handled what the answers so far posted (and so started).
        try {
            long deadline = System.currentTimeMillis() + 60_000;
            for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < deadline; ) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(30);
                quiet = requestInFlight() ? 0 : quiet + 1;
            }
        } catch (Throwable outsideTheTest) {
            // as a class rule it runs outside the test's Android environment
        }
        StubServer.release();
    }

    /** Whether a thread runs an OkHttp call, of any of the app's clients, sync or async. */
    private static boolean requestInFlight() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("okhttp3.internal.connection.RealCall")) return true;
            }
        }
        return false;
    }

    /** The running server's state, to set up members and data or read what the app posted. */
    public StubBackend backend() {
        return StubServer.backend();
    }
}
