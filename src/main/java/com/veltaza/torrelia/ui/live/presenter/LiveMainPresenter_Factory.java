/*
 * Dagger factory for LiveMainPresenter. create returns the one instance kept in the holder class,
 * and get delegates to newInstance, which builds a new presenter on each call.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class LiveMainPresenter_Factory implements Factory<LiveMainPresenter> {
  @Override
  public LiveMainPresenter get() {
    return newInstance();
  }

  public static LiveMainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveMainPresenter newInstance() {
    return new LiveMainPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveMainPresenter_Factory INSTANCE = new LiveMainPresenter_Factory();
  }
}
