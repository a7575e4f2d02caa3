/*
 * Dagger factory for ManageAlbumRepository; create stores a Retrofit provider, and get reads one
 * Retrofit from it and constructs the repository through newInstance.
 */
package com.veltaza.module_live.viewmodel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManageAlbumRepository_Factory implements Factory<ManageAlbumRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public ManageAlbumRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManageAlbumRepository get() {
    // Nothing is cached here, so every call yields a separate repository built on whatever the
    // provider returns.
    return newInstance(retrofitProvider.get());
  }

  public static ManageAlbumRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ManageAlbumRepository_Factory(retrofitProvider);
  }

  public static ManageAlbumRepository newInstance(Retrofit retrofit) {
    return new ManageAlbumRepository(retrofit);
  }
}
