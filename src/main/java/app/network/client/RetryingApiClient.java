/*
 * Base NetworkConfig that builds an OkHttp client with header-driven timeout and header
 * interceptors, and wraps each call in a CallWrapper. It also adds exponential-backoff retry to
 * the Observables of methods annotated with @Retry. adaptObservable applies the result callbacks
 * first, then subclass decoration, then retry, so a retry resubscribes the whole decorated chain.
 * The retry limit and the cached client are static and therefore shared by every instance.
 * retryEnabled is fixed per instance when it is constructed. Subclasses supply the extra
 * interceptor, the header store and the Gson setup.
 */
package app.network.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kwai.magic.platform.android.network.retrofit.model.RetrofitException;
import com.kwai.magic.platform.android.utils.NetworkUtils2;

import app.network.api.NetworkConfig;
import app.network.annotation.Retry;
import app.network.client.api.call.CallWrapper;
import app.network.client.api.callback.ResultCallbacks;
import app.network.client.api.interceptor.HeaderInjectInterceptor;
import app.network.client.api.interceptor.HeaderSaveInterceptor;
import app.network.client.api.interceptor.RequestTimingInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;

public abstract class RetryingApiClient implements NetworkConfig {
    /**
     * Static, so one client serves every instance; it is built lazily by okHttpClient().
     */
    private static OkHttpClient cachedClient;

    /**
     * Static and reassigned by each constructor call; read by isRetryConfigValid and by the retry
     * handler.
     */
    private static int retryLimit;

    private final Scheduler scheduler;

    private final boolean retryEnabled;

    public RetryingApiClient(Scheduler scheduler) {
        // A limit of 0 makes isRetryConfigValid false, so this constructor disables retries.
        this(scheduler, 0);
    }

    public RetryingApiClient(Scheduler scheduler, int retryLimit) {
        this.scheduler = scheduler;
        RetryingApiClient.retryLimit = retryLimit;
        // Must follow the assignment above, because isRetryConfigValid reads the static limit.
        retryEnabled = isRetryConfigValid();
    }

    // Retries only IO failures; a socket timeout is retried at most once.
    private Function<Observable<Throwable>, ObservableSource<?>> buildRetryHandler(
            Call<?> call,
            int initDelay,
            int exponentialBase
    ) {
        // Pairs each error with attempt numbers 1 to limit+1. With a limit of 3, the fourth error
        // gets attempt 4 and is rethrown, which ends the stream. Errors that are not
        // RetrofitException, or whose cause is not IOException, are rethrown at once.
        return o -> o.zipWith(Observable.range(1, retryLimit + 1), (t, attempt) -> {
            if (!(t instanceof RetrofitException)) throw toException(t);

            Throwable cause = t.getCause();
            if (!(cause instanceof IOException)) throw toException(t);

            if (cause instanceof SocketTimeoutException && attempt > 1) throw toException(t);

            if (attempt > retryLimit) throw toException(t);

            return attempt;
        }).flatMap(attempt -> {
            // Records the attempt number on the wrapper; applyRetry's doOnSubscribe uses its
            // presence to check connectivity on resubscription.
            if (call != null && call instanceof CallWrapper) {
                ((CallWrapper<?>) call).setAttribute("retryTimes", String.valueOf(attempt));
            }
            // The delay is initDelay + base^(attempt-1) seconds, so the defaults 0 and 2 give 1, 2
            // and 4 seconds for attempts 1 to 3. The timer's emission triggers the resubscription.
            return Observable.timer(
                    initDelay + (int) Math.pow(exponentialBase, attempt - 1),
                    TimeUnit.SECONDS
            );
        });
    }

    private Exception toException(Throwable t) {
        // The zip function may only throw Exception, so any other Throwable is wrapped.
        return t instanceof Exception ? (Exception) t : new Exception(t);
    }

    @Override
    public Observable<?> adaptObservable(
            Observable<?> observable,
            Call<Object> call,
            Annotation[] annotations
    ) {
        // These callbacks sit upstream of retryWhen, so onError fires for every failed attempt,
        // including attempts that are later retried.
        Observable<?> wrapped = observable
                .doOnComplete(ResultCallbacks.onComplete)
                .doOnError(ResultCallbacks.onError);

        wrapped = decorate(wrapped, call, annotations);

        return applyRetry(wrapped, call, annotations);
    }

    /**
     * Interceptors run in the order added: the subclass interceptor if any, header timeout
     * overrides, header injection, timing, then header saving.
     */
    protected OkHttpClient.Builder createClientBuilder(long timeoutSeconds) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        Interceptor interceptor = interceptor();
        if (interceptor != null) builder.addInterceptor(interceptor);

        EventListener.Factory eventListenerFactory = eventListenerFactory();
        if (eventListenerFactory != null) builder.eventListenerFactory(eventListenerFactory);

        HeaderStore headerStore = headerStore();
        builder.addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new HeaderInjectInterceptor(headerStore))
                .addInterceptor(new RequestTimingInterceptor())
                .addInterceptor(new HeaderSaveInterceptor(headerStore));
        return builder;
    }

    protected boolean isRetryConfigValid() {
        // Limits outside 1 to 10 turn retry off entirely; for example, 11 disables it rather than
        // capping it.
        return retryLimit > 0 && retryLimit <= 10;
    }

    @Override
    public OkHttpClient okHttpClient() {
        if (cachedClient == null) {
            // Uses 15-second connect, read and write timeouts, which TimeoutInterceptor can
            // override per request.
            cachedClient = createClientBuilder(15).build();
        }
        return cachedClient;
    }

    @Override
    public Scheduler scheduler() {
        return scheduler;
    }

    protected abstract Interceptor interceptor();

    protected EventListener.Factory eventListenerFactory() {
        return null;
    }

    @Override
    public Call<Object> wrapCall(Call<Object> call) {
        // Wraps the Retrofit call in the platform CallWrapper and then in this package's
        // CallWrapper, the type the retry code checks before setting attributes.
        return new CallWrapper<>(new com.kwai.magic.platform.android.network.retrofit.model.CallWrapper<>(call));
    }

    public abstract HeaderStore headerStore();

    public abstract void configureGson(GsonBuilder builder);

    @Override
    public Gson gson() {
        // A new Gson is built on every call, configured by the subclass.
        GsonBuilder builder = new GsonBuilder();
        configureGson(builder);
        return builder.create();
    }

    /**
     * Subclass hook that runs inside the retry, so whatever it adds is resubscribed on each
     * attempt.
     */
    protected Observable<?> decorate(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
        return observable;
    }

    protected Observable<?> applyRetry(
            Observable<?> observable,
            Call<Object> call,
            Annotation[] annotations
    ) {
        if (!retryEnabled) return observable;
        // Without a @Retry annotation the Observable is returned unchanged.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() != Retry.class) continue;

            Retry retry = (Retry) annotation;
            return observable
                    .doOnSubscribe(d -> {
                        if (call == null || !(call instanceof CallWrapper)) return;
                        // The first subscription has no retryTimes attribute and skips this check;
                        // on a retry, no connected network fails with an IOException cause, which counts
                        // as another retryable attempt.
                        if (!((CallWrapper<?>) call).hasAttribute("retryTimes"))
                            return;

                        if (!NetworkUtils2.isNetworkConnected()) {
                            throw new RetrofitException(new IOException("Network disconnected"),
                                    null, 0, "");
                        }
                    })
                    .retryWhen(buildRetryHandler(call, retry.initDelay(), retry.exponentialBase()));
        }

        return observable;
    }
}
