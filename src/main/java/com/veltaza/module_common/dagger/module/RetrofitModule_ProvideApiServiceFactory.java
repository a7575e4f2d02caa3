/*
 * Adapts RetrofitModule.provideApiService to Dagger's Factory interface: get() asks the provider
 * for a client and calls the module method through the static helper. That helper throws a
 * NullPointerException if the module returns null. Nothing is cached here, so each get() builds a
 * new Retrofit and service unless a memoizing wrapper such as DoubleCheck surrounds the factory.
 */
package com.veltaza.module_common.dagger.module;

import com.veltaza.library.net.ApiService;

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
public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitModule_ProvideApiServiceFactory(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, httpClientProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, httpClientProvider);
  }

  public static ApiService provideApiService(RetrofitModule instance, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(httpClient));
  }
}
