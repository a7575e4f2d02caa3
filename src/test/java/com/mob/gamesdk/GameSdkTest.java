/*
 * Tests the SDK's startup and its two game screens under Robolectric, with a local MockWebServer
 * serving the parameter reply. Before each test, setUp points the SDK at that server through a
 * system property and puts in a fresh singleton. Each test calls init and pumps the main looper
 * until a listener answers. It then checks the request path, the parsed config, the numeric init
 * state, or what the H5 and app game fragments show. waitFor is the shared pump that lets
 * callbacks posted to the main looper run. whenReady needs init to have been called first, or it
 * throws.
 */
package com.mob.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    /**
     * Reply body keyed by the param code the request asks for. dyAppId is empty here, and the
     * app-game tests swap in "dy1" to give the app game an id.
     */
    private static final String PARAMS = "{\"code\":0,\"data\":{\"610400\":[{\"value\":"
            + "{\"channel\":\"ch7\",\"signKey\":\"k\",\"extraQuery\":\"x=1\",\"dyAppId\":\"\"}}]}}";
    /**
     * One server per test instance: started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The SDK's requests follow this property, which is why the recorded path below begins
        // with /api.
        System.setProperty("game.sdk.baseUrl", server.url("/api").toString());
        // A new held instance means no init state from an earlier test carries over.
        GameSdk.InstanceHolder.instance = new GameSdk();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test in the same JVM does not reach a server that is already shut
        // down.
        System.clearProperty("game.sdk.baseUrl");
        server.shutdown();
    }

    /**
     * Runs up to 200 rounds of 20 ms, about 4 seconds, idling the main looper each round so posted
     * callbacks run, then fails with "timed out" if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * appId is always app1, and a null userId is passed through for the not-logged-in cases. The
     * config is read back after either callback fires, so it is returned whether init succeeded or
     * failed.
     */
    private GameConfig init(String userId) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        GameSdk.getInstance().init(context, new GameConfig.Builder().appId("app1").userId(userId).build(),
                new GameSdk.InitListener() {
                    public void onSuccess() {
                        result.set("ok");
                    }

                    public void onFailure() {
                        result.set("fail");
                    }
                });
        waitFor(() -> result.get() != null);
        return GameSdk.getInstance().getConfig();
    }

    @Test
    public void initLoadsParamsAndWhenReadyRunsAtOnce() throws Exception {
        server.enqueue(new MockResponse().setBody(PARAMS));
        GameConfig config = init("u1");
        // The first recorded request shows the appId placed inside the path and the fixed cache
        // suffix.
        RecordedRequest req = server.takeRequest();
        assertEquals("/api/config/app1/getConfigs/cache", req.getRequestUrl().encodedPath());
        assertEquals("610400", req.getRequestUrl().queryParameter("paramCodes"));
        assertEquals("ch7", config.getParams().getChannel());
        // A successful load leaves the state at 2; the retry test shows it back at 0 after a
        // failure.
        assertEquals(2, GameSdk.getInstance().initState);

        AtomicReference<String> ran = new AtomicReference<>();
        // Once ready, whenReady runs the ready action at once on the calling thread: ran is read
        // with no wait, and the request count stays at 1.
        GameSdk.getInstance().whenReady(context, () -> ran.set("ready"), () -> ran.set("failed"));
        assertEquals("ready", ran.get());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void serverErrorFailsAndTheNextCallRetries() throws Exception {
        // Replies are served in queue order: the 500 fails init, and the body is kept for the
        // retry that whenReady starts.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(PARAMS));
        init("u1");
        // A failure resets the state to 0 rather than leaving a failed mark, so a later whenReady
        // fetches again.
        assertEquals(0, GameSdk.getInstance().initState);

        AtomicReference<String> ran = new AtomicReference<>();
        GameSdk.getInstance().whenReady(context, () -> ran.set("ready"), () -> ran.set("failed"));
        waitFor(() -> ran.get() != null);
        assertEquals("ready", ran.get());
        // Two requests in all: the failed init and the retry.
        assertEquals(2, server.getRequestCount());
    }

    /**
     * The instance from setUp was never initialised, so whenReady throws before it could run
     * either null action.
     */
    @Test(expected = IllegalStateException.class)
    public void whenReadyBeforeInitThrows() {
        GameSdk.getInstance().whenReady(context, null, null);
    }

    private TextView errorTip(Fragment f) {
        // The fragment's view must exist, so this is only called after host().
        return f.getView().findViewById(R.id.by_error_tip);
    }

    private FragmentActivity host(Fragment f) {
        // setup() brings the activity up to resumed, and commitNow adds the fragment
        // synchronously, so its view exists when host returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return activity;
    }

    @Test
    public void h5GameLoadsTheSignedAuthPage() throws Exception {
        server.enqueue(new MockResponse().setBody(PARAMS));
        init("u9");
        H5GameFragment f = H5GameFragment.newInstance();
        host(f);
        // The page load arrives as posted work, so wait until the shadow WebView has recorded a
        // URL.
        waitFor(() -> shadowOf(f.webView).getLastLoadedUrl() != null);
        String url = shadowOf(f.webView).getLastLoadedUrl();
        // channel comes from the params reply and openid from the user id u9.
        assertTrue(url, url.startsWith("https://www.shandw.com/auth/?channel=ch7&openid=u9&"));
        // sign is 32 lowercase hex characters, and the params' extraQuery x=1 is appended last.
        assertTrue(url, url.matches(".*&sign=[0-9a-f]{32}&x=1"));
        assertEquals("u9", f.userId);
    }

    @Test
    public void gamesWithoutALoggedInUserShowNotLoggedIn() throws Exception {
        server.enqueue(new MockResponse().setBody(PARAMS));
        // With no user, the tip is already set once the fragment is hosted, so there is nothing to
        // wait for.
        init(null);
        H5GameFragment h5 = H5GameFragment.newInstance();
        host(h5);
        assertEquals("未登录", errorTip(h5).getText().toString());
    }

    @Test
    public void appGameWithoutTheTaskListPermissionSaysSo() throws Exception {
        server.enqueue(new MockResponse().setBody(PARAMS));
        init("u1");
        AppGameFragment f = AppGameFragment.newInstance();
        host(f);
        // With a user but an empty dyAppId, the tip shows this text and the fragment never takes a
        // user id.
        assertEquals("未开通权限", errorTip(f).getText().toString());
        assertEquals(null, f.userId);
    }

    @Test
    public void appGameLoadedAfterAnErrorHidesTheErrorView() throws Exception {
        // dyAppId is present but the user is null, so the error view is shown first.
        server.enqueue(new MockResponse().setBody(PARAMS.replace("\"dyAppId\":\"\"", "\"dyAppId\":\"dy1\"")));
        init(null);
        AppGameFragment f = AppGameFragment.newInstance();
        host(f);
        assertEquals(android.view.View.VISIBLE, f.errorView.getVisibility());

        // Setting the user and then clicking the error view retries: the fragment takes u1 and
        // hides the error view.
        GameSdk.getInstance().setUserId("u1");
        f.errorView.performClick();
        assertEquals("u1", f.userId);
        assertEquals(android.view.View.GONE, f.errorView.getVisibility());
    }

    @Test
    public void appGameLeftBeforeTheParamsArriveDoesNotCrash() throws Exception {
        // Null listener, and no reply is queued yet, so the request waits at the server while the
        // fragment is added and removed.
        GameSdk.getInstance().init(context, new GameConfig.Builder().appId("app1").userId("u1").build(), null);
        AppGameFragment f = AppGameFragment.newInstance();
        FragmentActivity activity = host(f);
        // The fragment is removed before the params arrive, so the later load must not act on a
        // detached fragment.
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();

        // The stand-in answers only now, after the user has left the screen.
        server.enqueue(new MockResponse().setBody(PARAMS.replace("\"dyAppId\":\"\"", "\"dyAppId\":\"dy1\"")));
        // State 2 shows the reply was handled after removal; a null userId shows the removed
        // fragment did not start the game.
        waitFor(() -> GameSdk.getInstance().initState == 2);
        assertEquals(null, f.userId);
    }
}
