/*
 * Dagger factory for LiveFollowPresenter. create hands back a single shared instance from the
 * holder class, while get and newInstance each build a fresh presenter that takes no arguments.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class LiveFollowPresenter_Factory implements Factory<LiveFollowPresenter> {
  @Override
  public LiveFollowPresenter get() {
    return newInstance();
  }

  public static LiveFollowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveFollowPresenter newInstance() {
    return new LiveFollowPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveFollowPresenter_Factory INSTANCE = new LiveFollowPresenter_Factory();
  }
}
