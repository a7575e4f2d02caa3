/*
 * Dagger factory that builds an AlbumDetailsViewModel directly from a Retrofit; create stores a
 * Retrofit provider, and get resolves one and passes it to newInstance.
 */
package com.veltaza.module_live.viewmodel.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlbumDetailsViewModel_Factory implements Factory<AlbumDetailsViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public AlbumDetailsViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlbumDetailsViewModel get() {
    // No repository sits in between here: the view model receives the Retrofit itself, and a new
    // one is built on each call.
    return newInstance(retrofitProvider.get());
  }

  public static AlbumDetailsViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AlbumDetailsViewModel_Factory(retrofitProvider);
  }

  public static AlbumDetailsViewModel newInstance(Retrofit retrofit) {
    return new AlbumDetailsViewModel(retrofit);
  }
}
