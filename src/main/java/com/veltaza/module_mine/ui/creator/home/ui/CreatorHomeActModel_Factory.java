/*
 * Builds CreatorHomeActModel for Dagger. Like the other creator view model factories here, it
 * keeps a Provider of CreatorDashboardRepo, and get hands a freshly resolved repo to newInstance.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorHomeActModel_Factory implements Factory<CreatorHomeActModel> {
  private final Provider<CreatorDashboardRepo> repoProvider;

  public CreatorHomeActModel_Factory(Provider<CreatorDashboardRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorHomeActModel get() {
    // Each call yields a new CreatorHomeActModel; only the repo's binding decides whether the repo
    // itself is shared.
    return newInstance(repoProvider.get());
  }

  public static CreatorHomeActModel_Factory create(Provider<CreatorDashboardRepo> repoProvider) {
    return new CreatorHomeActModel_Factory(repoProvider);
  }

  public static CreatorHomeActModel newInstance(CreatorDashboardRepo repo) {
    return new CreatorHomeActModel(repo);
  }
}
