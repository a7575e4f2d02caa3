/*
 * Declares one injection method for CreatorDashboardFragment, to be implemented by a component.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard;

public interface CreatorDashboardFragment_GeneratedInjector {
  void injectCreatorDashboardFragment(CreatorDashboardFragment creatorDashboardFragment);
}
