/*
 * Dagger factory for NewLiveSearchPresenter. create always yields the same instance from the
 * holder class, and get builds a new presenter through newInstance, with no dependencies to
 * supply.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class NewLiveSearchPresenter_Factory implements Factory<NewLiveSearchPresenter> {
  @Override
  public NewLiveSearchPresenter get() {
    return newInstance();
  }

  public static NewLiveSearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewLiveSearchPresenter newInstance() {
    return new NewLiveSearchPresenter();
  }

  private static final class InstanceHolder {
    private static final NewLiveSearchPresenter_Factory INSTANCE =
        new NewLiveSearchPresenter_Factory();
  }
}
