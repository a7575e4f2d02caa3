/*
 * Builds the network object graph declared by RetrofitComponent: builder() or create() yields a
 * RetrofitComponentImpl bound to one RetrofitModule, whose constructor wires two memoized
 * providers. A call to inject pulls the ApiService provider, which in turn pulls the OkHttpClient
 * provider. Both objects are therefore made on the first injection and reused by later injections
 * through the same component. Each component instance keeps its own client and service, so two
 * create() calls give two separate graphs.
 */
package com.veltaza.module_common.dagger.component;

import com.veltaza.library.net.ApiService;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpHelper_MembersInjector;
import com.veltaza.module_common.dagger.module.RetrofitModule;
import com.veltaza.module_common.dagger.module.RetrofitModule_ProvideApiServiceFactory;
import com.veltaza.module_common.dagger.module.RetrofitModule_ProvideOkHttpClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerRetrofitComponent {
  private DaggerRetrofitComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static RetrofitComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private RetrofitModule retrofitModule;

    private Builder() {}

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * A module passed to retrofitModule() wins; otherwise a fresh one is made here, so the
     * implementation never receives a null module.
     */
    public RetrofitComponent build() {
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new RetrofitComponentImpl(retrofitModule);
    }
  }

  private static final class RetrofitComponentImpl implements RetrofitComponent {
    private final RetrofitModule retrofitModule;

    private final RetrofitComponentImpl retrofitComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private RetrofitComponentImpl(RetrofitModule retrofitModuleParam) {
      this.retrofitModule = retrofitModuleParam;
      initialize(retrofitModuleParam);
    }

    /**
     * DoubleCheck makes each provider run its module method at most once per component and cache
     * the result. The ApiService provider reads provideOkHttpClientProvider only inside get(), so
     * both fields must be set here in the constructor before any inject call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RetrofitModule retrofitModuleParam) {
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              new SwitchingProvider<OkHttpClient>(retrofitComponentImpl, 1));

      this.provideApiServiceProvider =
          DoubleCheck.provider(
              new SwitchingProvider<ApiService>(retrofitComponentImpl, 0));
    }

    @Override
    public void inject(HttpHelper client) {
      injectHttpHelper(client);
    }

    /**
     * Every call hands the same cached ApiService to the helper, so two HttpHelper objects
     * injected from one component share one service and one client.
     */
    private HttpHelper injectHttpHelper(HttpHelper instance) {
      HttpHelper_MembersInjector.injectService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final RetrofitComponentImpl retrofitComponentImpl;

      private final int id;

      SwitchingProvider(RetrofitComponentImpl retrofitComponentImpl, int id) {
        this.retrofitComponentImpl = retrofitComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the binding: 0 builds the ApiService through the memoized client provider,
        // so the service uses the shared client, and 1 builds the OkHttpClient.
        switch (id) {
          case 0: // com.veltaza.library.net.ApiService 
          return (T) RetrofitModule_ProvideApiServiceFactory.provideApiService(retrofitComponentImpl.retrofitModule, retrofitComponentImpl.provideOkHttpClientProvider.get());

          case 1: // okhttp3.OkHttpClient 
          return (T) RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitComponentImpl.retrofitModule);

          // Only ids 0 and 1 are created in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
