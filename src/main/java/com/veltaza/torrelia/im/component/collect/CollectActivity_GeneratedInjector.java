/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * CollectActivity.
 */
package com.veltaza.torrelia.im.component.collect;

public interface CollectActivity_GeneratedInjector {
  void injectCollectActivity(CollectActivity collectActivity);
}
