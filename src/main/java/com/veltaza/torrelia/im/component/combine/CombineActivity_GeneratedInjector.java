/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * CombineActivity.
 */
package com.veltaza.torrelia.im.component.combine;

public interface CombineActivity_GeneratedInjector {
  void injectCombineActivity(CombineActivity combineActivity);
}
