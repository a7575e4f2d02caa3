/*
 * Supplies what RetrofitBuilders needs to assemble Retrofit: base URL, OkHttp client, Rx scheduler
 * and Gson. It also supplies two hooks, one wrapping each call and one decorating the Observable
 * made from it. HeaderStore holds headers shared across requests and records request and response
 * headers.
 */
package app.network.api;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;

public interface NetworkConfig {

    interface HeaderStore {

        Map<String, String> getHeaders();

        void setHeaders(Map<String, String> headers);

        void recordRequest(Request request,
                           Map<String, String> reqHeaders,
                           Map<String, String> respHeaders,
                           String host);

        void mergeHeaders(Map<String, String> headers);
    }

    String baseUrl();

    OkHttpClient okHttpClient();

    Scheduler scheduler();

    Gson gson();

    /**
     * Called after wrapCall, with the already wrapped call and the service method's annotations.
     */
    Observable<?> adaptObservable(Observable<?> observable, Call<Object> call, Annotation[] annotations);

    Call<Object> wrapCall(Call<Object> call);
}
