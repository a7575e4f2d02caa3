/*
 * Declares the one method that injects dependencies into a LivePlayMainActivity.
 */
package com.veltaza.torrelia.ui.live.play;

public interface LivePlayMainActivity_GeneratedInjector {
  void injectLivePlayMainActivity(LivePlayMainActivity livePlayMainActivity);
}
