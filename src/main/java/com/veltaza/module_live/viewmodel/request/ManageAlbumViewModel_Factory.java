/*
 * Dagger factory that builds a ManageAlbumViewModel from two repositories, a ManageAlbumRepository
 * and an AddVideoAlbumRepository, each taken from its own provider. create stores both providers,
 * and get resolves one instance from each and hands them to newInstance, which passes them to the
 * constructor in the same order.
 */
package com.veltaza.module_live.viewmodel.request;

import com.veltaza.module_live.viewmodel.repository.AddVideoAlbumRepository;
import com.veltaza.module_live.viewmodel.repository.ManageAlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAlbumViewModel_Factory implements Factory<ManageAlbumViewModel> {
  private final Provider<ManageAlbumRepository> manageAlbumRepositoryProvider;

  private final Provider<AddVideoAlbumRepository> addVideoAlbumRepositoryProvider;

  public ManageAlbumViewModel_Factory(
      Provider<ManageAlbumRepository> manageAlbumRepositoryProvider,
      Provider<AddVideoAlbumRepository> addVideoAlbumRepositoryProvider) {
    this.manageAlbumRepositoryProvider = manageAlbumRepositoryProvider;
    this.addVideoAlbumRepositoryProvider = addVideoAlbumRepositoryProvider;
  }

  @Override
  public ManageAlbumViewModel get() {
    // Both providers are queried on every call, manage repository first, then the video album
    // repository; the argument order must match the constructor signature.
    return newInstance(manageAlbumRepositoryProvider.get(), addVideoAlbumRepositoryProvider.get());
  }

  public static ManageAlbumViewModel_Factory create(
      Provider<ManageAlbumRepository> manageAlbumRepositoryProvider,
      Provider<AddVideoAlbumRepository> addVideoAlbumRepositoryProvider) {
    return new ManageAlbumViewModel_Factory(manageAlbumRepositoryProvider, addVideoAlbumRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without providers.
   */
  public static ManageAlbumViewModel newInstance(ManageAlbumRepository manageAlbumRepository,
      AddVideoAlbumRepository addVideoAlbumRepository) {
    return new ManageAlbumViewModel(manageAlbumRepository, addVideoAlbumRepository);
  }
}
