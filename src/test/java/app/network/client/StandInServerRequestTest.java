package app.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.api.NetworkConfig;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** A request through the app's Retrofit client to the app's test host, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerRequestTest {

    interface Login {
        @FormUrlEncoded
        @POST("member/app/login/loginByAccount")
        Observable<Envelope> login(@Field("account") String account, @Field("password") String password);
    }

    static class Envelope {
        String code;
        int status;
        String message;
        Map<String, Object> data;
    }

    @Rule
    public final StubServerRule server = new StubServerRule();

    private final Login api = RetrofitFactory.createRetrofit(new NetworkConfig() {
        @Override
        public String baseUrl() {
            return "https://test.app.example/";
        }

        @Override
        public OkHttpClient okHttpClient() {
            return new OkHttpClient();
        }

        @Override
        public Scheduler scheduler() {
            return Schedulers.trampoline();
        }

        @Override
        public Gson gson() {
            return new Gson();
        }

        @Override
        public Observable<?> adaptObservable(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
            return observable;
        }

        @Override
        public Call<Object> wrapCall(Call<Object> call) {
            return call;
        }
    }).create(Login.class);

    @Test
    public void loginSucceedsFailsOnWrongPasswordAndFailsWithoutServer() {
        String id = server.backend().addMember("anna", "13800000001", "secret");

        Envelope ok = api.login("anna", "secret").blockingFirst();
        assertEquals("200", ok.code);
        assertEquals(0, ok.status);
        assertEquals(id, ok.data.get("memberId"));

        assertEquals(1006, api.login("anna", "wrong").blockingFirst().status);

        StubServer.stop();
        TestObserver<Envelope> failed = api.login("anna", "secret").test();
        failed.awaitTerminalEvent();
        assertTrue(String.valueOf(failed.errors()), failed.errors().get(0) instanceof ConnectException);
    }
}
