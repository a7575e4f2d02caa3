/*
 * Dagger factory that builds an AddAlbumRepository around a Retrofit; create wraps a Retrofit
 * provider, and get pulls from it and hands the result to newInstance.
 */
package com.veltaza.module_live.viewmodel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddAlbumRepository_Factory implements Factory<AddAlbumRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public AddAlbumRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddAlbumRepository get() {
    // Each call builds a new repository, and nothing is cached in this factory.
    return newInstance(retrofitProvider.get());
  }

  public static AddAlbumRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AddAlbumRepository_Factory(retrofitProvider);
  }

  /**
   * Lets code that already holds a Retrofit build the repository without a provider.
   */
  public static AddAlbumRepository newInstance(Retrofit retrofit) {
    return new AddAlbumRepository(retrofit);
  }
}
