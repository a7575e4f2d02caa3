/*
 * Dagger factory for MyAlbumRepository; create stores a Retrofit provider, and get takes one
 * Retrofit from it and hands it to newInstance.
 */
package com.veltaza.module_live.viewmodel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyAlbumRepository_Factory implements Factory<MyAlbumRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public MyAlbumRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAlbumRepository get() {
    // Every call constructs a new repository and holds on to none of them.
    return newInstance(retrofitProvider.get());
  }

  public static MyAlbumRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MyAlbumRepository_Factory(retrofitProvider);
  }

  public static MyAlbumRepository newInstance(Retrofit retrofit) {
    return new MyAlbumRepository(retrofit);
  }
}
