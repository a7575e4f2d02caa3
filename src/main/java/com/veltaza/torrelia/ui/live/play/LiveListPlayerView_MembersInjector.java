/*
 * Dagger members injector for LiveListPlayerView: it holds a provider of LiveService and, on
 * injectMembers, asks it for an instance and writes it into the view's package-private liveService
 * field. The static injectLiveService sets that field directly from a service the caller already
 * has.
 */
package com.veltaza.torrelia.ui.live.play;

import com.veltaza.module_live.api.LiveService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListPlayerView_MembersInjector implements MembersInjector<LiveListPlayerView> {
  /**
   * Asked for a LiveService on each injectMembers call.
   */
  private final Provider<LiveService> liveServiceProvider;

  public LiveListPlayerView_MembersInjector(Provider<LiveService> liveServiceProvider) {
    this.liveServiceProvider = liveServiceProvider;
  }

  public static MembersInjector<LiveListPlayerView> create(Provider<LiveService> liveServiceProvider) {
    return new LiveListPlayerView_MembersInjector(liveServiceProvider);
  }

  @Override
  public void injectMembers(LiveListPlayerView instance) {
    injectLiveService(instance, liveServiceProvider.get());
  }

  public static void injectLiveService(LiveListPlayerView instance, LiveService liveService) {
    instance.liveService = liveService;
  }
}
