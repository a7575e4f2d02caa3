package com.veltaza.torrelia.im.component.interactive;

/**
 * Hilt's component implements this to inject dependencies into LiveNoticeListActivity.
 */
public interface LiveNoticeListActivity_GeneratedInjector {
  void injectLiveNoticeListActivity(LiveNoticeListActivity liveNoticeListActivity);
}
