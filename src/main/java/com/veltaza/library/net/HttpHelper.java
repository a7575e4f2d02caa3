/*
 * Sends each request through ApiService on an I/O thread, turns the reply text into a
 * ResponseEntity of the callback's type and reports back on the main thread. Each form of get,
 * post, postJson, putJson and upload ends in request(), which ties the call to an optional
 * Lifecycle and hands the text to deliver(). deliver() parses the text through parse() and sends
 * every failure to fail(), so errors of each kind reach the callback the same way. download()
 * takes its own path, writing the stream to a file and reporting progress as it goes. The service
 * comes from injection or, failing that, from ApiServiceFactory.
 */
package com.veltaza.library.net;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltaza.library.base.net.ApiException;
import com.veltaza.library.base.net.HttpCode;
import com.veltaza.library.gm.CustomException;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpFileCallBack;
import com.veltaza.library.net.callback.HttpOriginCallBack;
import com.veltaza.library.net.callback.HttpStringCallBack;
import com.veltaza.library.net.entity.FilePartEntity;
import com.veltaza.library.net.entity.ResponseEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The app's generic request helper. A path is absolute or relative to Constants.HTTP_BASE_URL.
 * The reply envelope is parsed into the callback's type (the callback is itself the Type of
 * ResponseEntity&lt;T&gt;): status 0 calls success(code, body, data) and onSuccess(data); any
 * other status, and any failure to reach the server or read its reply, calls
 * error(status, message) and onError(code, status, message); complete follows either way. With a
 * Lifecycle, the call is dropped when it reaches ON_DESTROY.
 */
@SuppressWarnings("rawtypes")
public class HttpHelper {
    private static final String TAG = "HttpHelper";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain");
    /**
     * Content type given to each file part's body in the uploads.
     */
    private static final MediaType FILE = MediaType.parse("multipart/form-data");
    /**
     * Built when the class loads; the static methods read and fill its service field.
     */
    private static final HttpHelper INSTANCE = new HttpHelper();
    /**
     * One Gson serves both for writing postJson bodies and for parsing replies.
     */
    private static final Gson GSON = new Gson();

    /** Set by the Retrofit component (HttpHelper_MembersInjector) at start-up. */
    @Inject
    ApiService service;

    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    /** Logs whether the service has been injected. */
    public void test() {
        Log.i(TAG, "ApiService injected: " + (service != null));
    }

    /**
     * Returns the injected service. If injection has not run yet, it builds one against
     * Constants.HTTP_BASE_URL with ApiServiceFactory and keeps it on the instance, so later calls
     * reuse it.
     */
    private static ApiService service() {
        if (INSTANCE.service == null) {
            INSTANCE.service = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, ApiService.class);
        }
        return INSTANCE.service;
    }

    // ---- GET / POST ----------------------------------------------------------------------------

    public static <T> void get(String url, HttpCallBack<T> callBack) {
        get(url, null, null, callBack);
    }

    public static <T> void get(String url, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        get(url, null, lifecycle, callBack);
    }

    public static <T> void get(String url, Map params, HttpCallBack<T> callBack) {
        get(url, params, null, callBack);
    }

    /**
     * A null params map becomes an empty query, and toStringMap drops entries whose value is null.
     */
    public static <T> void get(String url, Map params, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        request(service().get(url, toStringMap(params)), lifecycle, callBack);
    }

    public static <T> void post(String url, Map params, HttpCallBack<T> callBack) {
        post(url, params, null, callBack);
    }

    /** Sends the params as a form. */
    public static <T> void post(String url, Map params, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        request(service().post(url, toStringMap(params)), lifecycle, callBack);
    }

    public static <T> void postJson(String url, Map params, HttpCallBack<T> callBack) {
        postJson(url, params, null, callBack);
    }

    /** Sends the params as a JSON object. */
    public static <T> void postJson(String url, Map params, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        // Null params are sent as the empty object {}. Gson writes the map as it stands, so nested
        // maps and lists become nested JSON.
        postJson(url, GSON.toJson(params == null ? new HashMap<>() : params), lifecycle, callBack);
    }

    public static <T> void postJson(String url, String json, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        // The string is sent as given, as a UTF-8 JSON body.
        request(service().postBody(url, RequestBody.create(json, JSON)), lifecycle, callBack);
    }

    public static <T> void putJson(String url, String json, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        request(service().putBody(url, RequestBody.create(json, JSON)), lifecycle, callBack);
    }

    /** Counts one share of the video. */
    public static <T> void setVodShareCount(String vodId, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("vodId", vodId);
        // The path is relative, so it resolves against the base URL; the id goes as the form field
        // vodId.
        post("live/setVodShareNum", params, lifecycle, callBack);
    }

    // ---- files ---------------------------------------------------------------------------------

    /** Several files, each under its own part name. */
    public static <T> void upload(String url, Map<String, String> headers, List<FilePartEntity> files, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (FilePartEntity entity : files) {
            // The part name comes from the entity, and the file name sent is the file's own name;
            // the body is read from the file when the request is written.
            parts.add(MultipartBody.Part.createFormData(entity.name, entity.file.getName(), RequestBody.create(entity.file, FILE)));
        }
        // Retrofit refuses a null @HeaderMap, hence the empty map when no headers are given.
        request(service().upload(url, headers == null ? new HashMap<>() : headers, parts), lifecycle, callBack);
    }

    /** One file, as part "file". */
    public static <T> void upload(String url, Map<String, String> headers, File file, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, FILE)));
        request(service().upload(url, headers == null ? new HashMap<>() : headers, parts), lifecycle, callBack);
    }

    /** A log file, as part "file" with its name as text part "fileName". */
    public static <T> void uploadLog(String url, Map<String, String> headers, File file, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The text part comes first, so the server sees fileName before the file itself.
        parts.add(MultipartBody.Part.createFormData("fileName", file.getName()));
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, FILE)));
        request(service().upload(url, headers == null ? new HashMap<>() : headers, parts), lifecycle, callBack);
    }

    /** Writes the body at url to the callback's file. */
    public static void download(String url, HttpFileCallBack callBack) {
        // The target is taken once, before the request starts.
        File target = callBack.getFile();
        service().download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // Missing parent folders are made before the file is opened, and an existing
                    // file is written over from the start.
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    // contentLength is -1 when the server sends no length; progress then stays at
                    // 0 percent until success.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        long written = 0;
                        // Held in a one-element array so the main-thread runnables can update it;
                        // they run in the order posted, so each delta is measured from the one
                        // before. Example: with 2,000 bytes in total, chunks bringing the count to
                        // 500 and then 1,200 report 25 (delta 25) and then 60 (delta 35).
                        int[] last = {0};
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            written += n;
                            int percent = total > 0 ? (int) (written * 100 / total) : 0;
                            // A final copy of the count for the lambda, since written keeps
                            // changing.
                            long done = written;
                            // Progress is posted once for every buffer read, each up to 8 KB.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                callBack.onProgress(percent, percent - last[0], total, done);
                                last[0] = percent;
                            });
                        }
                    }
                    return target;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // success and complete carry the file's path as their message. A failure while
                    // fetching or writing goes to fail(), as with any other request.
                    callBack.success(String.valueOf(HttpCode.SUCCESS), file.getAbsolutePath(), file);
                    callBack.onSuccess(file);
                    callBack.complete(String.valueOf(HttpCode.SUCCESS), file.getAbsolutePath(), file);
                }, t -> fail(t, callBack));
    }

    /** Text values as multipart text parts. */
    public static Map<String, RequestBody> toHttpParams(Map<String, String> params) {
        // Keeps the caller's order. A null value is sent as empty text rather than skipped, unlike
        // toStringMap.
        Map<String, RequestBody> result = new LinkedHashMap<>();
        if (params == null) return result;
        for (Map.Entry<String, String> e : params.entrySet()) {
            result.put(e.getKey(), RequestBody.create(e.getValue() == null ? "" : e.getValue(), TEXT));
        }
        return result;
    }

    // ---- the common path -----------------------------------------------------------------------

    private static Map<String, String> toStringMap(Map<?, ?> params) {
        Map<String, String> result = new LinkedHashMap<>();
        if (params == null) return result;
        for (Map.Entry<?, ?> e : params.entrySet()) {
            // Drops entries whose value is null and turns keys and values into text with
            // String.valueOf, so {page=1, q=null} becomes {page="1"}. Null values therefore never
            // reach Retrofit, which would reject them in a query or field map.
            if (e.getValue() != null) result.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return result;
    }

    private static <T> void request(Flowable<ResponseBody> call, Lifecycle lifecycle, HttpCallBack<T> callBack) {
        // A one-element array lets the doFinally step reach the observer, which is created only
        // after subscribing.
        LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
        // The body is read as text on the I/O thread; parsing and every callback then run on the
        // main thread.
        Disposable disposable = call
                .subscribeOn(Schedulers.io())
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Once the call ends or is disposed, the observer is removed from the
                    // lifecycle, so the lifecycle stops holding the callback.
                    if (observer[0] != null) lifecycle.removeObserver(observer[0]);
                })
                .subscribe(body -> deliver(body, callBack), t -> fail(t, callBack));
        // Subscribing happens first. If the lifecycle is already destroyed, the call is disposed
        // at once and the callback gets nothing, not even complete.
        if (lifecycle != null) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
                return;
            }
            // Disposing at ON_DESTROY likewise cancels the request and silences every callback
            // method.
            observer[0] = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
            };
            lifecycle.addObserver(observer[0]);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> void deliver(String body, HttpCallBack<T> callBack) {
        // With no callback the reply is dropped, though the request has still been made.
        if (callBack == null) return;
        // This callback gets an empty code, the whole body as its message and null data; onSuccess
        // and onError are not called.
        if (callBack instanceof HttpOriginCallBack) {
            // wants the reply as it came, whatever its status (or shape)
            callBack.success("", body, null);
            callBack.complete("", body, null);
            return;
        }
        ResponseEntity<T> entity;
        try {
            // A body that is not JSON makes Gson throw, and that is reported through fail() just
            // like a network error.
            entity = parse(body, callBack);
        } catch (RuntimeException e) {
            fail(e, callBack);
            return;
        }
        // Gson returns null for an empty body, which is reported as a parse error.
        if (entity == null) {
            fail(new ApiException(CustomException.PARSE_ERROR, "empty reply"), callBack);
            return;
        }
        // The whole envelope is stored before any callback runs, so each callback can read
        // timestamp and the other fields.
        callBack.setResult(entity);
        T data = entity.getData();
        // status alone decides the branch, and code is only passed along. Example:
        // {"status":401,...} ends in error("401", message) and then onError(code, 401, message).
        if (entity.getStatus() == HttpCode.SUCCESS) {
            callBack.success(entity.getCode(), body, data);
            callBack.onSuccess(data);
        } else {
            callBack.error(String.valueOf(entity.getStatus()), entity.getMessage());
            callBack.onError(entity.getCode(), entity.getStatus(), entity.getMessage());
        }
        // complete runs on both branches, after success or error, with the server's code and
        // message.
        callBack.complete(entity.getCode(), entity.getMessage(), data);
    }

    /**
     * Parses into the callback's type. Callbacks declared without a type argument (their type
     * reads as ResponseEntity) keep data as plain JSON values, or as text for string callbacks.
     */
    @SuppressWarnings("unchecked")
    private static <T> ResponseEntity<T> parse(String body, HttpCallBack<T> callBack) {
        // The callback is the Type of ResponseEntity<T>, so its single type argument is T.
        Type[] args = callBack.getActualTypeArguments();
        // Any concrete T goes straight to Gson; only the raw ResponseEntity case takes the manual
        // path below.
        if (!(args.length == 1 && args[0] == ResponseEntity.class)) {
            return GSON.fromJson(body, callBack);
        }
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        // data is taken out first so that Gson fills only the envelope; it is then set back in the
        // form the callback wants.
        JsonElement data = root.remove("data");
        ResponseEntity<Object> entity = GSON.fromJson(root, ResponseEntity.class);
        if (data != null && !data.isJsonNull()) {
            if (callBack instanceof HttpStringCallBack) {
                // Example: data 5 becomes "5", and data {"a":1} becomes the text {"a":1}.
                entity.setData(data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                // Other callbacks get Gson's default mapping: objects as maps, arrays as lists and
                // numbers as doubles.
                entity.setData(GSON.fromJson(data, Object.class));
            }
        }
        return (ResponseEntity<T>) entity;
    }

    private static <T> void fail(Throwable t, HttpCallBack<T> callBack) {
        if (callBack == null) return;
        // CustomException maps any throwable to an ApiException, which supplies the code and
        // message.
        ApiException ex = CustomException.handleException(t);
        String code = String.valueOf(ex.getCode());
        callBack.error(code, ex.getMessage());
        // The code is passed both as text and as the int status, matching what deliver() sends for
        // a server error.
        callBack.onError(code, ex.getCode(), ex.getMessage());
        callBack.complete(code, ex.getMessage(), null);
    }
}
