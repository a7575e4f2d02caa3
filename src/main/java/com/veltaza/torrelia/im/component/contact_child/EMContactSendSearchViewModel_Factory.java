/*
 * Builds EMContactSendSearchViewModel objects for Dagger: each get call pulls a Retrofit from the
 * held provider and hands it to the constructor through newInstance.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMContactSendSearchViewModel_Factory implements Factory<EMContactSendSearchViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public EMContactSendSearchViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMContactSendSearchViewModel get() {
    // Retrofit is resolved on every call, not when the factory is made, so whether instances share
    // one Retrofit depends on how the provider is bound.
    return newInstance(retrofitProvider.get());
  }

  public static EMContactSendSearchViewModel_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new EMContactSendSearchViewModel_Factory(retrofitProvider);
  }

  public static EMContactSendSearchViewModel newInstance(Retrofit retrofit) {
    return new EMContactSendSearchViewModel(retrofit);
  }
}
