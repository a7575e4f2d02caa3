/*
 * Builds ArtworkStatDetailViewModel from a CreatorDashboardRepo and a SavedStateHandle. get
 * resolves the repository first, then the handle, and passes both to newInstance, which calls the
 * constructor. create only stores the providers and resolves nothing.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import androidx.lifecycle.SavedStateHandle;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtworkStatDetailViewModel_Factory implements Factory<ArtworkStatDetailViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public ArtworkStatDetailViewModel_Factory(Provider<CreatorDashboardRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.repoProvider = repoProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ArtworkStatDetailViewModel get() {
    // Each call asks both providers again, so each call returns a new view model.
    return newInstance(repoProvider.get(), stateHandleProvider.get());
  }

  public static ArtworkStatDetailViewModel_Factory create(
      Provider<CreatorDashboardRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new ArtworkStatDetailViewModel_Factory(repoProvider, stateHandleProvider);
  }

  public static ArtworkStatDetailViewModel newInstance(CreatorDashboardRepo repo,
      SavedStateHandle stateHandle) {
    // The arguments reach the constructor unchecked, so a null handle or repository is not caught
    // here.
    return new ArtworkStatDetailViewModel(repo, stateHandle);
  }
}
