package com.veltaza.torrelia.im.component.interactive;

/**
 * Hilt's component implements this to inject dependencies into InteractiveNoticeActivity.
 */
public interface InteractiveNoticeActivity_GeneratedInjector {
  void injectInteractiveNoticeActivity(InteractiveNoticeActivity interactiveNoticeActivity);
}
