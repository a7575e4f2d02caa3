/*
 * Dagger factory for EMSearchViewModel that holds a Retrofit provider. get asks that provider for
 * a Retrofit and passes it to newInstance. create wraps a provider in a factory, and newInstance
 * builds the ViewModel directly.
 */
package com.veltaza.torrelia.im.component.im_search.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMSearchViewModel_Factory implements Factory<EMSearchViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public EMSearchViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMSearchViewModel get() {
    // Each call to get builds a new ViewModel and asks the provider for a Retrofit again.
    return newInstance(retrofitProvider.get());
  }

  public static EMSearchViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EMSearchViewModel_Factory(retrofitProvider);
  }

  public static EMSearchViewModel newInstance(Retrofit retrofit) {
    return new EMSearchViewModel(retrofit);
  }
}
