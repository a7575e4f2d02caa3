/*
 * Dagger factory that builds an EaseCallViewModel from a Retrofit instance. Each get() pulls a
 * Retrofit from the provider and passes it to newInstance, which just calls the constructor.
 * create wraps a provider in a new factory.
 */
package com.hyphenate.easecallkit.net;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EaseCallViewModel_Factory implements Factory<EaseCallViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public EaseCallViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EaseCallViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static EaseCallViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EaseCallViewModel_Factory(retrofitProvider);
  }

  public static EaseCallViewModel newInstance(Retrofit retrofit) {
    return new EaseCallViewModel(retrofit);
  }
}
