/*
 * Declares the method that injects dependencies into CreatorCourseActivity.
 */
package com.veltaza.module_mine.ui.creator.course;

public interface CreatorCourseActivity_GeneratedInjector {
  void injectCreatorCourseActivity(CreatorCourseActivity creatorCourseActivity);
}
