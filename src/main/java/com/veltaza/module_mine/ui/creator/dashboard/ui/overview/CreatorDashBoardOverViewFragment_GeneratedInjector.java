/*
 * Declares the injection method an implementing component uses to fill in a
 * CreatorDashBoardOverViewFragment.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview;

public interface CreatorDashBoardOverViewFragment_GeneratedInjector {
  void injectCreatorDashBoardOverViewFragment(
      CreatorDashBoardOverViewFragment creatorDashBoardOverViewFragment);
}
