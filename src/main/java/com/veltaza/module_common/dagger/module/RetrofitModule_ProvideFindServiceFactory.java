/*
 * Adapts RetrofitModule.provideFindService to Dagger's Factory: get() asks httpClientProvider for
 * a client on every call and passes it, with the module, to the static provideFindService. That
 * method throws a NullPointerException if the module returns null. No result is kept, so repeated
 * get() calls each build a new Retrofit instance unless a memoizing provider wraps this factory.
 */
package com.veltaza.module_common.dagger.module;

import com.veltaza.module_common.network.service.FindService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideFindServiceFactory implements Factory<FindService> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitModule_ProvideFindServiceFactory(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public FindService get() {
    return provideFindService(module, httpClientProvider.get());
  }

  public static RetrofitModule_ProvideFindServiceFactory create(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitModule_ProvideFindServiceFactory(module, httpClientProvider);
  }

  public static FindService provideFindService(RetrofitModule instance, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideFindService(httpClient));
  }
}
