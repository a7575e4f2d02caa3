/*
 * Declares the hook that supplies CreatorCourseFragment with its injected dependencies.
 */
package com.veltaza.module_mine.ui.creator.course.ui;

public interface CreatorCourseFragment_GeneratedInjector {
  void injectCreatorCourseFragment(CreatorCourseFragment mineCourseListFragment);
}
