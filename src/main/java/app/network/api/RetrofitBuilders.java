/*
 * Builds a Retrofit.Builder from a NetworkConfig. Converter factories are consulted in the order
 * added: ConverterProvider first, then scalars, then Gson. For Observable return types, the custom
 * call adapter factory is registered ahead of RxJava2's, so it fetches the RxJava2 adapter as its
 * delegate and wraps it. Each call passes through config.wrapCall, the delegate turns the wrapped
 * call into an Observable, and config.adaptObservable decorates that Observable.
 */
package app.network.api;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.network.client.api.converter.ConverterProvider;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitBuilders {

    public static Retrofit.Builder createBuilder(NetworkConfig config) {
        return new Retrofit.Builder()
                .addConverterFactory(ConverterProvider.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(config.gson()))
                .addCallAdapterFactory(new ObservableCallAdapterFactory() {
                    @Override
                    public Observable<?> adaptObservable(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
                        return config.adaptObservable(observable, call, annotations);
                    }

                    @Override
                    public Call<Object> adaptCall(Call<Object> call) {
                        return config.wrapCall(call);
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(config.scheduler()))
                .baseUrl(config.baseUrl())
                .client(config.okHttpClient());
    }

    public static abstract class ObservableCallAdapterFactory extends CallAdapter.Factory {

        public abstract Observable<?> adaptObservable(Observable<?> observable, Call<Object> call, Annotation[] annotations);

        public abstract Call<Object> adaptCall(Call<Object> call);

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null makes Retrofit try the next factory, so non-Observable return types
            // fall through to RxJava2CallAdapterFactory.
            if (getRawType(returnType) != Observable.class)
                return null;

            // nextCallAdapter skips this factory and returns the adapter after it, here the
            // RxJava2 one, which does the actual Call-to-Observable conversion.
            CallAdapter<Object, ?> delegate = (CallAdapter<Object, ?>) retrofit.nextCallAdapter(this, returnType, annotations);
            return new CallAdapter<Object, Object>() {

                @Override
                public Object adapt(Call<Object> call) {
                    Call<Object> wrapped = adaptCall(call);
                    // adaptObservable receives the wrapped call rather than the original, so hooks
                    // can inspect or tag it.
                    return adaptObservable((Observable<?>) delegate.adapt(wrapped), wrapped, annotations);
                }

                @Override
                public Type responseType() {
                    // The response type comes from the delegate, so body conversion is unaffected
                    // by the wrapping.
                    return delegate.responseType();
                }
            };
        }
    }
}
