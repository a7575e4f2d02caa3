/*
 * Supplies Retrofit for injection by taking an OkHttpClient from its provider on each get call and
 * passing it to RetrofitModule.INSTANCE.provideBaseRetrofit.
 */
package com.veltaza.library.gm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideBaseRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here; every call asks the provider and module again.
    return provideBaseRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideBaseRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideBaseRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideBaseRetrofit(OkHttpClient okHttpClient) {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBaseRetrofit(okHttpClient));
  }
}
