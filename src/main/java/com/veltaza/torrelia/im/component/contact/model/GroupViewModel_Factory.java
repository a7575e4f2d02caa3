/*
 * Dagger Factory that builds a GroupViewModel from a Retrofit taken from the stored provider. Each
 * get call asks the provider again and constructs a new view model instead of reusing one.
 */
package com.veltaza.torrelia.im.component.contact.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static GroupViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GroupViewModel_Factory(retrofitProvider);
  }

  /**
   * Builds directly from a supplied Retrofit without any provider; get delegates here.
   */
  public static GroupViewModel newInstance(Retrofit retrofit) {
    return new GroupViewModel(retrofit);
  }
}
