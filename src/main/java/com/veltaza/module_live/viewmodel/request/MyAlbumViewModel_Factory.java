/*
 * Dagger factory that builds a MyAlbumViewModel from a MyAlbumRepository; create stores the
 * repository provider, and get resolves one repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.veltaza.module_live.viewmodel.request;

import com.veltaza.module_live.viewmodel.repository.MyAlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAlbumViewModel_Factory implements Factory<MyAlbumViewModel> {
  private final Provider<MyAlbumRepository> myAlbumRepositoryProvider;

  public MyAlbumViewModel_Factory(Provider<MyAlbumRepository> myAlbumRepositoryProvider) {
    this.myAlbumRepositoryProvider = myAlbumRepositoryProvider;
  }

  @Override
  public MyAlbumViewModel get() {
    // The repository is looked up from the provider on every call, and each call returns a new
    // view model.
    return newInstance(myAlbumRepositoryProvider.get());
  }

  public static MyAlbumViewModel_Factory create(
      Provider<MyAlbumRepository> myAlbumRepositoryProvider) {
    return new MyAlbumViewModel_Factory(myAlbumRepositoryProvider);
  }

  public static MyAlbumViewModel newInstance(MyAlbumRepository myAlbumRepository) {
    return new MyAlbumViewModel(myAlbumRepository);
  }
}
