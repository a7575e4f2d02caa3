/*
 * Dagger factory that builds a BuyAlbumRepository around a Retrofit; create wraps a Retrofit
 * provider, and get pulls from it and passes the result to newInstance.
 */
package com.veltaza.module_live.viewmodel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuyAlbumRepository_Factory implements Factory<BuyAlbumRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyAlbumRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyAlbumRepository get() {
    // The provider is asked on every call, and each call returns a new repository because
    // newInstance always constructs one.
    return newInstance(retrofitProvider.get());
  }

  public static BuyAlbumRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BuyAlbumRepository_Factory(retrofitProvider);
  }

  public static BuyAlbumRepository newInstance(Retrofit retrofit) {
    return new BuyAlbumRepository(retrofit);
  }
}
