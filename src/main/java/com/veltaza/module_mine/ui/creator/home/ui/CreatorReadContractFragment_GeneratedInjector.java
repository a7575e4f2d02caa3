/*
 * Declares one method for injecting dependencies into a CreatorReadContractFragment.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

public interface CreatorReadContractFragment_GeneratedInjector {
  void injectCreatorReadContractFragment(CreatorReadContractFragment creatorReadContractFragment);
}
