/*
 * Dagger factory for LiveRecommPresenter. create() returns one shared, stateless factory, built
 * lazily by the holder class, and get() and newInstance() build a new presenter on every call.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class LiveRecommPresenter_Factory implements Factory<LiveRecommPresenter> {
  @Override
  public LiveRecommPresenter get() {
    return newInstance();
  }

  public static LiveRecommPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveRecommPresenter newInstance() {
    return new LiveRecommPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveRecommPresenter_Factory INSTANCE = new LiveRecommPresenter_Factory();
  }
}
