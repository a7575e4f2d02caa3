/*
 * Builds CreatorDashboardRepo for injection. get resolves the API and the Application from their
 * providers and hands both to RepoModule.provideRepo. That method's result must be non-null, or
 * the call fails at once.
 */
package com.veltaza.module_mine.ui.creator.dashboard.repository;

import android.app.Application;

import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatorDashboardRepo_RepoModule_ProvideRepoFactory implements Factory<CreatorDashboardRepo> {
  private final Provider<CreatorDashboardApi> apiProvider;

  private final Provider<Application> applicationProvider;

  public CreatorDashboardRepo_RepoModule_ProvideRepoFactory(Provider<CreatorDashboardApi> apiProvider,
      Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatorDashboardRepo get() {
    // The API is resolved before the Application. Each get call asks both providers anew, so no
    // repository is cached in this class.
    return provideRepo(apiProvider.get(), applicationProvider.get());
  }

  public static CreatorDashboardRepo_RepoModule_ProvideRepoFactory create(
      Provider<CreatorDashboardApi> apiProvider, Provider<Application> applicationProvider) {
    return new CreatorDashboardRepo_RepoModule_ProvideRepoFactory(apiProvider, applicationProvider);
  }

  /**
   * This static entry needs no providers and suits callers that already hold both dependencies.
   */
  public static CreatorDashboardRepo provideRepo(CreatorDashboardApi api,
      Application application) {
    // A null from the module method raises a NullPointerException here instead of reaching whoever
    // asked for the repository.
    return Preconditions.checkNotNullFromProvides(CreatorDashboardRepo.RepoModule.INSTANCE.provideRepo(api, application));
  }
}
