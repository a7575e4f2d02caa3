/*
 * Dagger Factory for CaptureLiveSocialPresenter, whose constructor takes no arguments: create()
 * hands out one shared factory, and get() delegates to newInstance(), which builds a new presenter
 * every time.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class CaptureLiveSocialPresenter_Factory implements Factory<CaptureLiveSocialPresenter> {
  @Override
  public CaptureLiveSocialPresenter get() {
    return newInstance();
  }

  public static CaptureLiveSocialPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptureLiveSocialPresenter newInstance() {
    return new CaptureLiveSocialPresenter();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the shared
   * factory is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final CaptureLiveSocialPresenter_Factory INSTANCE = new CaptureLiveSocialPresenter_Factory();
  }
}
