/*
 * Dagger factory that builds an AddVideoAlbumViewModel from an AddVideoAlbumRepository; create
 * wraps the repository provider, and get resolves one repository and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.veltaza.module_live.viewmodel.request;

import com.veltaza.module_live.viewmodel.repository.AddVideoAlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVideoAlbumViewModel_Factory implements Factory<AddVideoAlbumViewModel> {
  private final Provider<AddVideoAlbumRepository> addVideoAlbumRepositoryProvider;

  public AddVideoAlbumViewModel_Factory(
      Provider<AddVideoAlbumRepository> addVideoAlbumRepositoryProvider) {
    this.addVideoAlbumRepositoryProvider = addVideoAlbumRepositoryProvider;
  }

  @Override
  public AddVideoAlbumViewModel get() {
    // The repository is fetched from the provider on every call, and a new view model is
    // constructed each time.
    return newInstance(addVideoAlbumRepositoryProvider.get());
  }

  public static AddVideoAlbumViewModel_Factory create(
      Provider<AddVideoAlbumRepository> addVideoAlbumRepositoryProvider) {
    return new AddVideoAlbumViewModel_Factory(addVideoAlbumRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository and need no provider.
   */
  public static AddVideoAlbumViewModel newInstance(
      AddVideoAlbumRepository addVideoAlbumRepository) {
    return new AddVideoAlbumViewModel(addVideoAlbumRepository);
  }
}
