/*
 * Dagger factory that builds an AddVideoAlbumRepository from a Retrofit; create stores a Retrofit
 * provider, and get asks it for an instance and passes that to newInstance.
 */
package com.veltaza.module_live.viewmodel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddVideoAlbumRepository_Factory implements Factory<AddVideoAlbumRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public AddVideoAlbumRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddVideoAlbumRepository get() {
    // The provider is queried on every call and a fresh repository is returned each time, so this
    // factory keeps no instance.
    return newInstance(retrofitProvider.get());
  }

  public static AddVideoAlbumRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AddVideoAlbumRepository_Factory(retrofitProvider);
  }

  public static AddVideoAlbumRepository newInstance(Retrofit retrofit) {
    return new AddVideoAlbumRepository(retrofit);
  }
}
