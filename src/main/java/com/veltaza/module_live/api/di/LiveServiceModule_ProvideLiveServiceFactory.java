/*
 * Supplies the LiveService for injection by passing a Retrofit from the held provider to
 * LiveServiceModule's INSTANCE.
 */
package com.veltaza.module_live.api.di;

import com.veltaza.module_live.api.LiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveServiceModule_ProvideLiveServiceFactory implements Factory<LiveService> {
  private final Provider<Retrofit> retrofitProvider;

  public LiveServiceModule_ProvideLiveServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveService get() {
    // Retrofit is fetched from the provider on every call, so whether callers share one instance
    // depends on that provider's scoping.
    return provideLiveService(retrofitProvider.get());
  }

  public static LiveServiceModule_ProvideLiveServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LiveServiceModule_ProvideLiveServiceFactory(retrofitProvider);
  }

  public static LiveService provideLiveService(Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(LiveServiceModule.INSTANCE.provideLiveService(retrofit));
  }
}
