/*
 * Dagger factory that builds CourseRepo from a CreatorCourseApi and the Application. It calls
 * RepoModule's provideRepo and fails with an exception if that returns null.
 */
package com.veltaza.module_mine.ui.creator.course.repository;

import android.app.Application;

import com.veltaza.module_mine.ui.creator.course.net.CreatorCourseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRepo_RepoModule_ProvideRepoFactory implements Factory<CourseRepo> {
  private final Provider<CreatorCourseApi> apiProvider;

  private final Provider<Application> applicationProvider;

  public CourseRepo_RepoModule_ProvideRepoFactory(Provider<CreatorCourseApi> apiProvider,
      Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseRepo get() {
    // Both dependencies are taken from their providers on each call, so any caching depends on the
    // providers.
    return provideRepo(apiProvider.get(), applicationProvider.get());
  }

  public static CourseRepo_RepoModule_ProvideRepoFactory create(
      Provider<CreatorCourseApi> apiProvider, Provider<Application> applicationProvider) {
    return new CourseRepo_RepoModule_ProvideRepoFactory(apiProvider, applicationProvider);
  }

  /**
   * Static entry point that builds a CourseRepo directly from instances already in hand, without
   * going through providers.
   */
  public static CourseRepo provideRepo(CreatorCourseApi api, Application application) {
    return Preconditions.checkNotNullFromProvides(CourseRepo.RepoModule.INSTANCE.provideRepo(api, application));
  }
}
