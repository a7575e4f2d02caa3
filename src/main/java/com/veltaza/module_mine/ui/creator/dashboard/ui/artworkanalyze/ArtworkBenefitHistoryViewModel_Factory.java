/*
 * Builds ArtworkBenefitHistoryViewModel from a CreatorDashboardRepo and a SavedStateHandle. get
 * asks both providers for values, repository first, and hands them to newInstance, which calls the
 * constructor. create wraps the providers, while newInstance serves callers that already hold both
 * values.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import androidx.lifecycle.SavedStateHandle;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtworkBenefitHistoryViewModel_Factory implements Factory<ArtworkBenefitHistoryViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public ArtworkBenefitHistoryViewModel_Factory(Provider<CreatorDashboardRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.repoProvider = repoProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ArtworkBenefitHistoryViewModel get() {
    // Calling get twice yields two view models. Whether they share one repository depends only on
    // how the repository's provider is scoped.
    return newInstance(repoProvider.get(), stateHandleProvider.get());
  }

  public static ArtworkBenefitHistoryViewModel_Factory create(
      Provider<CreatorDashboardRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new ArtworkBenefitHistoryViewModel_Factory(repoProvider, stateHandleProvider);
  }

  public static ArtworkBenefitHistoryViewModel newInstance(CreatorDashboardRepo repo,
      SavedStateHandle stateHandle) {
    // Neither argument is checked for null here.
    return new ArtworkBenefitHistoryViewModel(repo, stateHandle);
  }
}
