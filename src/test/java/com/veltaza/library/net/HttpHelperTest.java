/*
 * Sends requests through HttpHelper's static get and post, which report to HttpCallBack
 * subclasses; each test records the callbacks in order and pumps the main looper until complete is
 * seen. Covered outcomes are success, a server error code, a network failure, a non-JSON body,
 * object data given to a string callback, and a lifecycle destroyed before the reply. One test
 * injects a service aimed at a MockWebServer into the HttpHelper singleton, and the after step
 * clears it again.
 */
package com.veltaza.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.Utils;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.gm.CustomException;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpStringCallBack;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests through HttpHelper to the app's server (the stand-in on the environment's base URL). */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Writes down each callback it gets, in order. */
    static class LoginCallback extends HttpCallBack<TorreliaLoginResult> {
        /**
         * Events in callback order, as "success id", "error code msg", "onError status" and
         * "complete".
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void success(String code, String content, TorreliaLoginResult data) {
            events.add("success " + data.memberId);
        }

        @Override
        public void error(String code, String msg) {
            events.add("error " + code + " " + msg);
        }

        @Override
        public void onError(String code, int status, String msg) {
            // Records only the int status, which the assertions compare with the server code or a
            // CustomException constant.
            events.add("onError " + status);
        }

        @Override
        public void complete(String code, String msg, TorreliaLoginResult data) {
            events.add("complete");
        }
    }

    @Before
    public void initUtilsAsTheAppStartDoes() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void dropInjectedService() {
        HttpHelper_MembersInjector.injectService(HttpHelper.getInstance(), null);
    }

    private static void awaitComplete(List<String> events) throws InterruptedException {
        // Gives up after 1000 rounds of 10 ms without failing; the assertions that follow catch a
        // missing reply.
        for (int i = 0; i < 1000 && !events.contains("complete"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Map<String, String> login(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("account", "anna");
        params.put("password", password);
        return params;
    }

    @Test
    public void signInSucceedsThenFailsOnWrongPasswordAndWhenTheServerIsDown() throws Exception {
        // The member must exist before sign-in; its returned id is what success reports.
        String id = server.backend().addMember("anna", "13800000001", "secret");

        LoginCallback ok = new LoginCallback();
        HttpHelper.post("member/app/login/loginByAccount", login("secret"), ok);
        awaitComplete(ok.events);
        assertEquals(List.of("success " + id, "complete"), ok.events);

        LoginCallback wrong = new LoginCallback();
        HttpHelper.post("member/app/login/loginByAccount", login("wrong"), wrong);
        awaitComplete(wrong.events);
        // A server error reaches the callback three times in order: error with code and message,
        // onError with the same code as status, then complete.
        assertEquals(List.of("error 1006 账号密码错误", "onError 1006", "complete"), wrong.events);

        StubServer.stop();
        LoginCallback down = new LoginCallback();
        HttpHelper.post("member/app/login/loginByAccount", login("secret"), down);
        awaitComplete(down.events);
        // Only positions 1 and 2 are checked, leaving the first entry's text open.
        assertEquals("onError " + CustomException.NETWORK_ERROR, down.events.get(1));
        assertEquals("complete", down.events.get(2));
    }

    @Test
    public void aStringCallbackGetsObjectDataAsJsonText() throws Exception {
        Map<String, Object> notice = new HashMap<>();
        notice.put("title", "维护通知");
        // The seeded map becomes the data the server returns for that path.
        server.backend().seed("admin/open-app/notice/getNotice", notice);

        List<String> events = new ArrayList<>();
        HttpHelper.get("admin/open-app/notice/getNotice", new HttpStringCallBack() {
            @Override
            public void success(String code, String content, String data) {
                events.add(data);
            }

            @Override
            public void error(String code, String msg) {
                events.add("error " + msg);
            }

            @Override
            public void complete(String code, String msg, String data) {
                events.add("complete");
            }
        });
        awaitComplete(events);
        // The object data reaches the string callback re-serialised as compact JSON text.
        assertEquals(List.of("{\"title\":\"维护通知\"}", "complete"), events);
    }

    @Test
    public void aReplyThatIsNotJsonIsAParseError() throws Exception {
        try (MockWebServer web = new MockWebServer()) {
            // An HTML body with status 200 cannot be parsed as the JSON result the service
            // expects.
            web.enqueue(new MockResponse().setBody("<html>502 Bad Gateway</html>"));
            // Swapping the singleton's service points HttpHelper at the mock server for this test
            // only.
            HttpHelper_MembersInjector.injectService(HttpHelper.getInstance(),
                    ApiServiceFactory.createAPIService(web.url("/").toString(), ApiService.class));

            LoginCallback callback = new LoginCallback();
            HttpHelper.get("member/app/member/getMemberInfo", callback);
            awaitComplete(callback.events);
            // Index 1 is onError, whose status shows the parse failure.
            assertEquals("onError " + CustomException.PARSE_ERROR, callback.events.get(1));
        }
    }

    @Test
    public void noCallbackReachesAScreenDestroyedBeforeTheReply() throws Exception {
        server.backend().addMember("anna", "13800000001", "secret");
        // The owner's lambda is never used for its lifecycle; the registry stands on its own.
        LifecycleOwner owner = () -> null;
        // createUnsafe skips the registry's main-thread checks, so state can be set from the test
        // thread.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        LoginCallback callback = new LoginCallback();
        HttpHelper.post("member/app/login/loginByAccount", login("secret"), lifecycle, callback);
        // Destroyed straight after the post and before any looper pumping, so the reply can only
        // arrive afterwards.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // A fixed wait of about half a second, since no event marks the end when nothing is
        // expected.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(callback.events.isEmpty());
    }
}
