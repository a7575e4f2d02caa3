/*
 * Dagger factory for NewFriendManageViewModel. Each get() takes a Retrofit from the held provider
 * and builds a new view model through newInstance, so nothing is cached here. create() wraps a
 * provider, and newInstance() builds directly from a Retrofit the caller already has.
 */
package com.veltaza.torrelia.im.component.friend_new;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewFriendManageViewModel_Factory implements Factory<NewFriendManageViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public NewFriendManageViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewFriendManageViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static NewFriendManageViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NewFriendManageViewModel_Factory(retrofitProvider);
  }

  public static NewFriendManageViewModel newInstance(Retrofit retrofit) {
    return new NewFriendManageViewModel(retrofit);
  }
}
