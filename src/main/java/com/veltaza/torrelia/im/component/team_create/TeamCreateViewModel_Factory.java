/*
 * Builds TeamCreateViewModel for Dagger. The factory keeps a Retrofit provider, and each get()
 * resolves a Retrofit from it and hands it to newInstance, giving a new view model per call. The
 * static create and newInstance build the factory or the view model without going through get.
 */
package com.veltaza.torrelia.im.component.team_create;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamCreateViewModel_Factory implements Factory<TeamCreateViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public TeamCreateViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamCreateViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static TeamCreateViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TeamCreateViewModel_Factory(retrofitProvider);
  }

  public static TeamCreateViewModel newInstance(Retrofit retrofit) {
    return new TeamCreateViewModel(retrofit);
  }
}
