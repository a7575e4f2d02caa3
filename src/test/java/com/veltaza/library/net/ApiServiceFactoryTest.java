/*
 * Builds Retrofit services with ApiServiceFactory against the server run by the rule, and passes
 * each Flowable through ResponseTransformer so a call ends in either its unwrapped data or an
 * ApiException. A sign-in stores the login in Session, and later calls made through the same
 * factory carry its token; the after step clears it so no login leaks into the next test. A
 * MockWebServer case checks that a streamed download is handed back before its body is read.
 */
package com.veltaza.library.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.veltaza.library.base.net.ApiException;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.gm.CustomException;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Calls through a module's Retrofit service (the form of LoginService and MemberService) to the
 * app's server (the stand-in on the environment's base URL), results handled as the Gm presenters do.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceFactoryTest {

    /**
     * The login path is relative and resolves under the base URL's path, while the leading slash
     * on getById resolves it from the host root.
     */
    interface MemberApi {
        @FormUrlEncoded
        @POST("app/login/loginByAccount")
        Flowable<HttpResult<TorreliaLoginResult>> login(@Field("account") String account, @Field("password") String password);

        @GET("/member/app/member/getById")
        Flowable<HttpResult<TorreliaLoginResult>> self();
    }

    interface FileApi {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    @Rule
    public final StubServerRule server = new StubServerRule();

    private MemberApi api;
    private String memberId;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Built on the base URL the environment switch selects, which the rule's server answers.
        api = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MemberApi.class);
        // addMember returns the id the server assigns, compared later with the memberId that
        // self() reports.
        memberId = server.backend().addMember("anna", "13800000001", "secret");
    }

    @After
    public void signOut() {
        Session.INSTANCE.clearData();
    }

    /** The call's outcome, handled as the Gm presenters do: its data, or the ApiException it ended in. */
    private static Object await(Flowable<? extends HttpResult<?>> call) throws InterruptedException {
        List<Object> outcome = new ArrayList<>();
        // The raw cast lets one transformer typed on HttpResult<Object> serve any data type;
        // callers cast the outcome back.
        Flowable<HttpResult<Object>> typed = (Flowable) call;
        // Data and error both go into the same list, so its first entry is whichever came first.
        typed.compose(ResponseTransformer.flowableHandleResult()).subscribe(outcome::add, outcome::add);
        // Up to 1000 rounds of 10 ms; if nothing arrives, get(0) throws IndexOutOfBoundsException
        // and the test fails there.
        for (int i = 0; i < 1000 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome.get(0);
    }

    private static int failure(Object outcome) {
        // A call that succeeded makes this cast throw ClassCastException, failing the test.
        return ((ApiException) outcome).getCode();
    }

    @Test
    public void aSignedInCallCarriesTheLoginToken() throws Exception {
        Session.INSTANCE.setTorreLiaLogin((TorreliaLoginResult) await(api.login("anna", "secret")));

        assertEquals(memberId, ((TorreliaLoginResult) await(api.self())).memberId);
    }

    @Test
    public void serverStatusesAndANetworkFailureEndInApiExceptions() throws Exception {
        Object wrong = await(api.login("anna", "wrong"));
        assertEquals(1006, failure(wrong));
        assertEquals("账号密码错误", ((ApiException) wrong).getMessage());

        Session.INSTANCE.setTorreLiaLogin((TorreliaLoginResult) await(api.login("anna", "secret")));
        // Tokens expired after sign-in make the next signed-in call end in 401.
        server.backend().expireTokens();
        assertEquals(401, failure(await(api.self())));

        // With the server stopped the request cannot connect, and the transformer maps that to
        // NETWORK_ERROR.
        StubServer.stop();
        assertEquals(CustomException.NETWORK_ERROR, failure(await(api.self())));
    }

    @Test
    public void aStreamedDownloadIsHandedOnBeforeItsWholeBodyIsRead() throws Exception {
        try (MockWebServer web = new MockWebServer()) {
            // the connection drops half-way through the file: only a client that first reads the whole body fails here
            web.enqueue(new MockResponse().setBody("0123456789").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            FileApi files = ApiServiceFactory.createAPIService(web.url("/").toString(), FileApi.class);

            // execute runs synchronously, so a 200 here shows the response came back while the
            // body was still unread.
            retrofit2.Response<ResponseBody> reply = files.download(web.url("/file.bin").toString()).execute();
            assertEquals(200, reply.code());
            // Closing the body releases the connection before the mock server shuts down.
            reply.body().close();
        }
    }
}
