/*
 * Sets the package-private modol field on an existing LiveRoomPresenter. injectMembers fetches a
 * model from the provider on each call. The static injectModol is also what the factory calls
 * after construction, and it assigns the field directly because both classes share a package.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveRoomModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomPresenter_MembersInjector implements MembersInjector<LiveRoomPresenter> {
  private final Provider<LiveRoomModel> modolProvider;

  public LiveRoomPresenter_MembersInjector(Provider<LiveRoomModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<LiveRoomPresenter> create(Provider<LiveRoomModel> modolProvider) {
    return new LiveRoomPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(LiveRoomPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(LiveRoomPresenter instance, LiveRoomModel modol) {
    instance.modol = modol;
  }
}
