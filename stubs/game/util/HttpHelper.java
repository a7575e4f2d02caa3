/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: GET with the params as the query, the JSON body parsed to the callback's type, the answer
   posted on the callback's looper. */
package game.util;

import android.os.Handler;

import com.google.gson.Gson;

import java.io.IOException;

import game.http.HttpCall;
import game.http.HttpCallback;
import game.http.HttpResponse;
import game.http.RequestParams;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHelper {
    private static final HttpHelper INSTANCE = new HttpHelper();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> HttpCall request(String url, RequestParams params, HttpCallback<T> callback) {
        Handler handler = new Handler(callback.looper);
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            HttpCall failed = new HttpCall(client.newCall(new Request.Builder().url("http://invalid.invalid/").build()));
            handler.post(() -> callback.onFailure(failed, new IOException("no server address: " + url)));
            return failed;
        }
        HttpUrl.Builder b = parsed.newBuilder();
        for (java.util.Map.Entry<String, String> e : params.values.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
        Call call = client.newCall(new Request.Builder().url(b.build()).build());
        HttpCall httpCall = new HttpCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                handler.post(() -> callback.onFailure(httpCall, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    String text = response.body() != null ? response.body().string() : null;
                    T body = response.isSuccessful() && text != null ? (T) gson.fromJson(text, callback.bodyType()) : null;
                    HttpResponse<T> r = new HttpResponse<>(response.code(), body);
                    handler.post(() -> callback.onResponse(httpCall, r));
                } catch (Exception e) {
                    handler.post(() -> callback.onFailure(httpCall, e));
                } finally {
                    response.close();
                }
            }
        });
        return httpCall;
    }
}
