/*
 * Dagger factory for LiveRecommendPresenter. Its single shared instance lives in the nested holder
 * class and is built on first use, and get and newInstance construct a new presenter on each call.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class LiveRecommendPresenter_Factory implements Factory<LiveRecommendPresenter> {
  @Override
  public LiveRecommendPresenter get() {
    return newInstance();
  }

  public static LiveRecommendPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveRecommendPresenter newInstance() {
    return new LiveRecommendPresenter();
  }

  private static final class InstanceHolder {
    private static final LiveRecommendPresenter_Factory INSTANCE =
        new LiveRecommendPresenter_Factory();
  }
}
