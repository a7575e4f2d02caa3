/*
 * Produces EMContactViewModel objects for Dagger: get asks the Retrofit provider for an instance
 * and passes it to the constructor through newInstance.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMContactViewModel_Factory implements Factory<EMContactViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public EMContactViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMContactViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * Stores the provider unresolved; each later get call triggers a fresh provider lookup.
   */
  public static EMContactViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EMContactViewModel_Factory(retrofitProvider);
  }

  /**
   * Static path used when a Retrofit is already at hand, bypassing the provider entirely.
   */
  public static EMContactViewModel newInstance(Retrofit retrofit) {
    return new EMContactViewModel(retrofit);
  }
}
