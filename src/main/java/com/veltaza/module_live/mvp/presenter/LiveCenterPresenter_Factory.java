/*
 * Dagger factory for LiveCenterPresenter. The presenter has no injected fields, so get() just
 * calls the constructor, and create() returns one shared factory held lazily in InstanceHolder.
 */
package com.veltaza.module_live.mvp.presenter;

import dagger.internal.Factory;

public final class LiveCenterPresenter_Factory implements Factory<LiveCenterPresenter> {
  @Override
  public LiveCenterPresenter get() {
    return newInstance();
  }

  public static LiveCenterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveCenterPresenter newInstance() {
    return new LiveCenterPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveCenterPresenter_Factory INSTANCE = new LiveCenterPresenter_Factory();
  }
}
