/*
 * Injection entry point that fills a LiveListPlayerView's injected fields.
 */
package com.veltaza.torrelia.ui.live.play;

public interface LiveListPlayerView_GeneratedInjector {
  void injectLiveListPlayerView(LiveListPlayerView liveListPlayerView);
}
