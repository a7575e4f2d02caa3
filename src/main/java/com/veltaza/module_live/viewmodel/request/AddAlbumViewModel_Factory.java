/*
 * Dagger factory that builds an AddAlbumViewModel from an AddAlbumRepository; create stores the
 * repository provider, and get resolves one repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.veltaza.module_live.viewmodel.request;

import com.veltaza.module_live.viewmodel.repository.AddAlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlbumViewModel_Factory implements Factory<AddAlbumViewModel> {
  private final Provider<AddAlbumRepository> addAlbumRepositoryProvider;

  public AddAlbumViewModel_Factory(Provider<AddAlbumRepository> addAlbumRepositoryProvider) {
    this.addAlbumRepositoryProvider = addAlbumRepositoryProvider;
  }

  @Override
  public AddAlbumViewModel get() {
    // The repository comes from the provider on each call, so whether view models share a
    // repository depends on that provider, not on this class.
    return newInstance(addAlbumRepositoryProvider.get());
  }

  public static AddAlbumViewModel_Factory create(
      Provider<AddAlbumRepository> addAlbumRepositoryProvider) {
    return new AddAlbumViewModel_Factory(addAlbumRepositoryProvider);
  }

  public static AddAlbumViewModel newInstance(AddAlbumRepository addAlbumRepository) {
    return new AddAlbumViewModel(addAlbumRepository);
  }
}
