/*
 * Declares the hook that supplies CreatorCourseCategoryFragment with its injected dependencies.
 */
package com.veltaza.module_mine.ui.creator.course.ui;

public interface CreatorCourseCategoryFragment_GeneratedInjector {
  void injectCreatorCourseCategoryFragment(CreatorCourseCategoryFragment mineCourseCategoryFragment);
}
