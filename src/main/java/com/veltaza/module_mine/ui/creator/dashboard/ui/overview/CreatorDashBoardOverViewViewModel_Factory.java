/*
 * Creates CreatorDashBoardOverViewViewModel objects for Dagger. Each factory made by create keeps
 * one Provider of CreatorDashboardRepo, and get draws a repo from it before calling the static
 * newInstance.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorDashBoardOverViewViewModel_Factory implements Factory<CreatorDashBoardOverViewViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  public CreatorDashBoardOverViewViewModel_Factory(Provider<CreatorDashboardRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorDashBoardOverViewViewModel get() {
    // No view model is cached here; every get returns a new object built around whatever repo the
    // provider yields.
    return newInstance(repoProvider.get());
  }

  public static CreatorDashBoardOverViewViewModel_Factory create(
      Provider<CreatorDashboardRepo> repoProvider) {
    return new CreatorDashBoardOverViewViewModel_Factory(repoProvider);
  }

  public static CreatorDashBoardOverViewViewModel newInstance(CreatorDashboardRepo repo) {
    return new CreatorDashBoardOverViewViewModel(repo);
  }
}
