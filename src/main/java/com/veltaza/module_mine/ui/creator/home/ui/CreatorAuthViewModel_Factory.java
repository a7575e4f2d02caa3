/*
 * Builds CreatorAuthViewModel for Dagger from a Provider of CreatorDashboardRepo, stored by create
 * or by the constructor; get resolves the repo and passes it to newInstance.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorAuthViewModel_Factory implements Factory<CreatorAuthViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  public CreatorAuthViewModel_Factory(Provider<CreatorDashboardRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorAuthViewModel get() {
    // Resolving the provider here, rather than in the constructor, defers obtaining the repo until
    // a view model is actually requested.
    return newInstance(repoProvider.get());
  }

  public static CreatorAuthViewModel_Factory create(Provider<CreatorDashboardRepo> repoProvider) {
    return new CreatorAuthViewModel_Factory(repoProvider);
  }

  public static CreatorAuthViewModel newInstance(CreatorDashboardRepo repo) {
    return new CreatorAuthViewModel(repo);
  }
}
