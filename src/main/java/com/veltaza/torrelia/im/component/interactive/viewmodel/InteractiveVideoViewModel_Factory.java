/*
 * Dagger factory that builds InteractiveVideoViewModel from a Retrofit provider. get() asks the
 * provider for a Retrofit on every call and passes it to newInstance, so each call yields a new
 * view model. create wraps a provider, and newInstance builds one directly from a given Retrofit.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InteractiveVideoViewModel_Factory implements Factory<InteractiveVideoViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public InteractiveVideoViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractiveVideoViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static InteractiveVideoViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new InteractiveVideoViewModel_Factory(retrofitProvider);
  }

  public static InteractiveVideoViewModel newInstance(Retrofit retrofit) {
    return new InteractiveVideoViewModel(retrofit);
  }
}
