/*
 * Builds CreatorCourseSearchViewModel instances for Dagger. On each get call it takes a CourseRepo
 * and a SavedStateHandle from their providers and passes both to the constructor through
 * newInstance. create wraps the two providers into a factory, and newInstance lets a caller build
 * the view model directly from values it already has.
 */
package com.veltaza.module_mine.ui.creator.course.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorCourseSearchViewModel_Factory implements Factory<CreatorCourseSearchViewModel> {
  private final Provider<CourseRepo> repoProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public CreatorCourseSearchViewModel_Factory(Provider<CourseRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.repoProvider = repoProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public CreatorCourseSearchViewModel get() {
    // This class keeps no view model instance, so every get call constructs a new one from
    // whatever the two providers return at that moment.
    return newInstance(repoProvider.get(), stateHandleProvider.get());
  }

  public static CreatorCourseSearchViewModel_Factory create(Provider<CourseRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new CreatorCourseSearchViewModel_Factory(repoProvider, stateHandleProvider);
  }

  public static CreatorCourseSearchViewModel newInstance(CourseRepo repo,
      SavedStateHandle stateHandle) {
    return new CreatorCourseSearchViewModel(repo, stateHandle);
  }
}
