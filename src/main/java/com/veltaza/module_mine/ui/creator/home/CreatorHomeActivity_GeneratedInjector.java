/*
 * Declares one method for injecting dependencies into a CreatorHomeActivity.
 */
package com.veltaza.module_mine.ui.creator.home;

public interface CreatorHomeActivity_GeneratedInjector {
  void injectCreatorHomeActivity(CreatorHomeActivity creatorHomeActivity);
}
