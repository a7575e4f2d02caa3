/*
 * Dagger Factory for LivePlayPresenter: create() returns one shared factory, while get() and
 * newInstance() build a new presenter on each call, since its constructor takes no arguments.
 */
package com.veltaza.torrelia.ui.live.play;

import dagger.internal.Factory;

public final class LivePlayPresenter_Factory implements Factory<LivePlayPresenter> {
  @Override
  public LivePlayPresenter get() {
    return newInstance();
  }

  public static LivePlayPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LivePlayPresenter newInstance() {
    return new LivePlayPresenter();
  }

  /**
   * The JVM initializes this holder on first access, so the single factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final LivePlayPresenter_Factory INSTANCE = new LivePlayPresenter_Factory();
  }
}
