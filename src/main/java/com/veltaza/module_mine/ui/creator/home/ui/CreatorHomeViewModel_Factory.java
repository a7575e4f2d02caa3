/*
 * Builds CreatorHomeViewModel for Dagger by storing a Provider of CreatorDashboardRepo and, on
 * each get, passing a repo from it to the static newInstance.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorHomeViewModel_Factory implements Factory<CreatorHomeViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  public CreatorHomeViewModel_Factory(Provider<CreatorDashboardRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorHomeViewModel get() {
    // The static newInstance can also be called directly with a repo, bypassing the provider.
    return newInstance(repoProvider.get());
  }

  public static CreatorHomeViewModel_Factory create(Provider<CreatorDashboardRepo> repoProvider) {
    return new CreatorHomeViewModel_Factory(repoProvider);
  }

  public static CreatorHomeViewModel newInstance(CreatorDashboardRepo repo) {
    return new CreatorHomeViewModel(repo);
  }
}
