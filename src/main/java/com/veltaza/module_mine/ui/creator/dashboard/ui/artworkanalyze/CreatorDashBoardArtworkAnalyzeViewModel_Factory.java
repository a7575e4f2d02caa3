/*
 * Builds CreatorDashBoardArtworkAnalyzeViewModel from a CreatorDashboardRepo alone. Unlike the
 * other view models here, this one takes no SavedStateHandle. get resolves the repository from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorDashBoardArtworkAnalyzeViewModel_Factory implements Factory<CreatorDashBoardArtworkAnalyzeViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  public CreatorDashBoardArtworkAnalyzeViewModel_Factory(
      Provider<CreatorDashboardRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorDashBoardArtworkAnalyzeViewModel get() {
    // A fresh view model is built on every call; only the provider's scoping decides whether the
    // repository is shared.
    return newInstance(repoProvider.get());
  }

  public static CreatorDashBoardArtworkAnalyzeViewModel_Factory create(
      Provider<CreatorDashboardRepo> repoProvider) {
    // Only wraps the provider; resolution waits until get.
    return new CreatorDashBoardArtworkAnalyzeViewModel_Factory(repoProvider);
  }

  public static CreatorDashBoardArtworkAnalyzeViewModel newInstance(CreatorDashboardRepo repo) {
    // The repository is passed straight to the constructor without a null check.
    return new CreatorDashBoardArtworkAnalyzeViewModel(repo);
  }
}
