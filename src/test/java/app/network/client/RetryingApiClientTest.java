/*
 * Drives RetryingApiClient through RetrofitFactory against a MockWebServer, covering retry of IO
 * failures with growing delays, the retry limit, socket-timeout handling with per-request timeout
 * headers, no retry on HTTP errors, and the choice of body converters. The client runs on the
 * trampoline scheduler, so calls start on the test thread. The retry delays are expected on
 * RxJava's computation scheduler, which setUp swaps for clock, so the tests advance clock to let
 * each retry happen. Requests and their headers are checked on the server side.
 */
package app.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.kwai.magic.platform.android.utils.ResourceIniProvider;

import app.network.annotation.ConverterOverride;
import app.network.annotation.Retry;
import app.network.api.NetworkConfig;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class RetryingApiClientTest {

    interface Api {
        @Retry
        @GET("data")
        Observable<String> text();

        /**
         * The readTimeout header asks for a 300 ms read timeout for this call alone.
         */
        @Retry
        @Headers("readTimeout: 300")
        @GET("slow")
        Observable<String> slow();

        @GET("item")
        Observable<Item> item();

        @POST("item")
        Observable<String> send(@Body @ConverterOverride(ItemAsText.class) Item item);
    }

    static class Item {
        String name;
    }

    /**
     * Writes an item as the plain text "item <name>", which the converter test reads back off the
     * wire.
     */
    public static class ItemAsText implements Converter<Item, RequestBody> {
        public ItemAsText() {
        }

        @Override
        public RequestBody convert(Item item) {
            return RequestBody.create(MediaType.get("text/plain"), "item " + item.name);
        }
    }

    static class Client extends RetryingApiClient {
        private final String baseUrl;

        /**
         * retryLimit passes straight to the client, so each test picks its own limit.
         */
        Client(String baseUrl, int retryLimit) {
            super(Schedulers.trampoline(), retryLimit);
            this.baseUrl = baseUrl;
        }

        @Override
        protected Interceptor interceptor() {
            return null;
        }

        @Override
        public HeaderStore headerStore() {
            // Supplies X-Store: on for every request, which the timeout test finds on the recorded
            // request; recording and merging are ignored.
            return new NetworkConfig.HeaderStore() {
                @Override
                public Map<String, String> getHeaders() {
                    return Collections.singletonMap("X-Store", "on");
                }

                @Override
                public void setHeaders(Map<String, String> headers) {
                }

                @Override
                public void recordRequest(Request request, Map<String, String> reqHeaders,
                                          Map<String, String> respHeaders, String host) {
                }

                @Override
                public void mergeHeaders(Map<String, String> headers) {
                }
            };
        }

        @Override
        public void configureGson(GsonBuilder builder) {
        }

        @Override
        public String baseUrl() {
            return baseUrl;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws IOException {
        server.start();
        // Android creates the manifest's providers at start-up; this one sets the context holder
        // that the retry path's network check reads.
        ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.veltaza.torrelia.resourceini", PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(ResourceIniProvider.class).create(info);
        // Every computation scheduler handed out from here on is clock, so timers fire only when a
        // test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() throws IOException {
        // Restores the real schedulers so clock does not leak into other tests.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private Api api(int retryLimit) {
        // A fresh Retrofit per call, built on the server's root URL.
        return RetrofitFactory.createRetrofit(new Client(server.url("/").toString(), retryLimit)).create(Api.class);
    }

    @Test
    public void ioFailureIsRetriedAfterTheComputedDelays() {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("third time"));
        TestObserver<String> result = api(3).text().test();

        // attempt 1 waits 0 + 2^0 = 1 s, attempt 2 waits 0 + 2^1 = 2 s
        clock.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        // After 999 ms the first delay has not run out, so only the first request was made; one
        // more millisecond sends the second.
        assertEquals(1, server.getRequestCount());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, server.getRequestCount());
        // The second delay is 2000 ms, so 1999 ms later there is still no third request; the last
        // millisecond sends it. Total virtual time: 1 + 2 = 3 s.
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        assertEquals(2, server.getRequestCount());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);

        result.assertValue("third time");
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void ioFailuresPastTheLimitEndInTheError() {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        // A limit of 2 means the first attempt plus two retries: three requests, all disconnected.
        // Ten virtual seconds cover the 1 s and 2 s delays.
        TestObserver<String> result = api(2).text().test();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);

        // The IOException arrives wrapped, so the test looks at the cause.
        result.assertError(t -> t.getCause() instanceof IOException);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void socketTimeoutIsRetriedOnceAndTimeoutHeadersAreStripped() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        server.enqueue(new MockResponse().setBody("never asked for"));
        long start = System.nanoTime();
        // The limit is 5, yet only two requests are expected: a socket timeout gets one retry
        // whatever the limit, and the third queued response is never asked for.
        TestObserver<String> result = api(5).slow().test();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);

        // each attempt waits the header's 300 ms, not the client's 15 s
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(10));
        result.assertError(t -> t.getCause() instanceof java.net.SocketTimeoutException);
        assertEquals(2, server.getRequestCount());
        // takeRequest returns the first recorded request: the timeout header was removed before
        // sending, while the store's header was added.
        RecordedRequest request = server.takeRequest();
        assertNull(request.getHeader("readTimeout"));
        assertEquals("on", request.getHeader("X-Store"));
    }

    @Test
    public void serverErrorIsNotRetried() {
        // An HTTP 500 surfaces as an HttpException with no retry, so the second response stays
        // queued.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not reached"));
        TestObserver<String> result = api(3).text().test();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);

        result.assertError(HttpException.class);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aLimitOutsideOneToTenTurnsRetryOff() {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("not reached"));
        // A limit of 11 turns retry off, so the disconnect fails the call after a single request.
        TestObserver<String> result = api(11).text().test();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);

        result.assertError(t -> t.getCause() instanceof IOException);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void scalarsConvertStringsAndGsonTheRest() {
        // Responses are served in order: the first to text, the second to item.
        server.enqueue(new MockResponse().setBody("{\"name\":\"raw\"}"));
        server.enqueue(new MockResponse().setBody("{\"name\":\"parsed\"}"));

        // text is declared as String, so the JSON body comes back unparsed; item is declared as
        // Item and gets parsed by Gson.
        api(0).text().test().assertValue("{\"name\":\"raw\"}");
        assertEquals("parsed", api(0).item().blockingFirst().name);
    }

    @Test
    public void aBodyMarkedWithAConverterUsesThatConverter() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Item item = new Item();
        item.name = "cup";

        api(0).send(item).test().assertValue("ok");
        // The body on the wire is the ItemAsText output, not Gson JSON.
        assertEquals("item cup", server.takeRequest().getBody().readUtf8());
    }
}
