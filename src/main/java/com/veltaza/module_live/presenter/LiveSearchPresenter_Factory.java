/*
 * Dagger factory that builds LiveSearchPresenter with its no-argument constructor; create hands
 * out one shared factory from a lazily loaded holder class, and each get returns a new presenter.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class LiveSearchPresenter_Factory implements Factory<LiveSearchPresenter> {
  @Override
  public LiveSearchPresenter get() {
    return newInstance();
  }

  public static LiveSearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveSearchPresenter newInstance() {
    return new LiveSearchPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveSearchPresenter_Factory INSTANCE =
        new LiveSearchPresenter_Factory();
  }
}
