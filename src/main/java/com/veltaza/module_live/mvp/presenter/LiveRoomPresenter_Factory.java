/*
 * Builds LiveRoomPresenter instances for dependency injection. get() constructs a new presenter
 * through newInstance and then sets its modol from the provider, so each call yields a separate
 * presenter with whatever model the provider returns at that moment.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveRoomModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private final Provider<LiveRoomModel> modolProvider;

  public LiveRoomPresenter_Factory(Provider<LiveRoomModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    LiveRoomPresenter instance = newInstance();
    LiveRoomPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static LiveRoomPresenter_Factory create(Provider<LiveRoomModel> modolProvider) {
    return new LiveRoomPresenter_Factory(modolProvider);
  }

  /**
   * The presenter returned here still has modol unset.
   */
  public static LiveRoomPresenter newInstance() {
    return new LiveRoomPresenter();
  }
}
