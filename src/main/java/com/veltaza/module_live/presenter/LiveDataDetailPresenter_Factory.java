/*
 * Dagger factory for LiveDataDetailPresenter. create() returns one shared, stateless factory,
 * built lazily by the holder class on first use. get() and newInstance() build a new presenter on
 * every call.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class LiveDataDetailPresenter_Factory implements Factory<LiveDataDetailPresenter> {
  @Override
  public LiveDataDetailPresenter get() {
    return newInstance();
  }

  public static LiveDataDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveDataDetailPresenter newInstance() {
    return new LiveDataDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveDataDetailPresenter_Factory INSTANCE = new LiveDataDetailPresenter_Factory();
  }
}
