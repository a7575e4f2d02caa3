/*
 * Declares the single method that fills the injected members of a CreatorDashboardActivity.
 */
package com.veltaza.module_mine.ui.creator.dashboard;

public interface CreatorDashboardActivity_GeneratedInjector {
  void injectCreatorDashboardActivity(CreatorDashboardActivity creatorDashboardActivity);
}
