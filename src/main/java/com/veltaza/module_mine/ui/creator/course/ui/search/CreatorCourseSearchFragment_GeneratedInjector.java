/*
 * Declares the hook that supplies CreatorCourseSearchFragment with its injected dependencies.
 */
package com.veltaza.module_mine.ui.creator.course.ui.search;

public interface CreatorCourseSearchFragment_GeneratedInjector {
  void injectCreatorCourseSearchFragment(CreatorCourseSearchFragment mineCourseSearchFragment);
}
