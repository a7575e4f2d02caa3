/*
 * Dagger Factory that builds a MulSelectContactViewModel from a Retrofit taken from the stored
 * provider. Each get call asks the provider again and constructs a new view model, so no instance
 * is cached here.
 */
package com.veltaza.torrelia.im.component.contact.fragments.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MulSelectContactViewModel_Factory implements Factory<MulSelectContactViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public MulSelectContactViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MulSelectContactViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static MulSelectContactViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MulSelectContactViewModel_Factory(retrofitProvider);
  }

  /**
   * Builds the view model straight from a supplied Retrofit without using any provider; get
   * delegates here.
   */
  public static MulSelectContactViewModel newInstance(Retrofit retrofit) {
    return new MulSelectContactViewModel(retrofit);
  }
}
