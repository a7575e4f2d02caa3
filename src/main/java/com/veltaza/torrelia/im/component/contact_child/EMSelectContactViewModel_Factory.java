/*
 * Creates EMSelectContactViewModel objects for Dagger, pulling a Retrofit from the stored provider
 * on each get and passing it to the constructor via newInstance.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMSelectContactViewModel_Factory implements Factory<EMSelectContactViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public EMSelectContactViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMSelectContactViewModel get() {
    // Provider is queried per call, so a new view model is built each time while Retrofit sharing
    // follows the provider's binding.
    return newInstance(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved here.
   */
  public static EMSelectContactViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EMSelectContactViewModel_Factory(retrofitProvider);
  }

  public static EMSelectContactViewModel newInstance(Retrofit retrofit) {
    return new EMSelectContactViewModel(retrofit);
  }
}
