/*
 * Builds CreatorCourseListViewModel instances for Dagger from a single CourseRepo provider. On
 * each call, get asks the provider for a repository and passes it to the constructor through
 * newInstance, so every call yields a new view model. create wraps the provider, and newInstance
 * builds the view model directly from a repository the caller supplies.
 */
package com.veltaza.module_mine.ui.creator.course.ui;

import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorCourseListViewModel_Factory implements Factory<CreatorCourseListViewModel> {
  private final Provider<CourseRepo> repoProvider;

  public CreatorCourseListViewModel_Factory(Provider<CourseRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatorCourseListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CreatorCourseListViewModel_Factory create(Provider<CourseRepo> repoProvider) {
    return new CreatorCourseListViewModel_Factory(repoProvider);
  }

  public static CreatorCourseListViewModel newInstance(CourseRepo repo) {
    return new CreatorCourseListViewModel(repo);
  }
}
