/*
 * Builds CreatorDashBoardBenefitAnalyzeViewModel objects for Dagger: create wraps a Provider of
 * CreatorDashboardRepo in a new factory, and get fetches a repo from it and passes it to
 * newInstance.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorDashBoardBenefitAnalyzeViewModel_Factory implements Factory<CreatorDashBoardBenefitAnalyzeViewModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  public CreatorDashBoardBenefitAnalyzeViewModel_Factory(Provider<CreatorDashboardRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorDashBoardBenefitAnalyzeViewModel get() {
    // The repo is fetched on every call, so the repo's own scope decides whether two view models
    // share it.
    return newInstance(repoProvider.get());
  }

  public static CreatorDashBoardBenefitAnalyzeViewModel_Factory create(Provider<CreatorDashboardRepo> repoProvider) {
    return new CreatorDashBoardBenefitAnalyzeViewModel_Factory(repoProvider);
  }

  public static CreatorDashBoardBenefitAnalyzeViewModel newInstance(CreatorDashboardRepo repo) {
    return new CreatorDashBoardBenefitAnalyzeViewModel(repo);
  }
}
