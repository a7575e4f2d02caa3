/*
 * Supplies CreatorDashboardApi to the dependency graph. get pulls a Retrofit instance from its
 * provider and passes it to ApiModule.provideApi, and a null result is rejected rather than handed
 * on.
 */
package com.veltaza.module_mine.ui.creator.dashboard.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreatorDashboardApi_ApiModule_ProvideApiFactory implements Factory<CreatorDashboardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CreatorDashboardApi_ApiModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreatorDashboardApi get() {
    // Retrofit is resolved again on each get call, so the provider's own scoping decides whether
    // instances are shared.
    return provideApi(retrofitProvider.get());
  }

  public static CreatorDashboardApi_ApiModule_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CreatorDashboardApi_ApiModule_ProvideApiFactory(retrofitProvider);
  }

  public static CreatorDashboardApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CreatorDashboardApi.ApiModule.INSTANCE.provideApi(retrofit));
  }
}
