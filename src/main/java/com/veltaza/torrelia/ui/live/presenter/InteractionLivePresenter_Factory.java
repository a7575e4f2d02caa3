/*
 * Dagger factory for InteractionLivePresenter. create returns one shared factory that the nested
 * holder class builds on first use, and every get call builds a new presenter that needs no
 * dependencies.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class InteractionLivePresenter_Factory implements Factory<InteractionLivePresenter> {
  @Override
  public InteractionLivePresenter get() {
    return newInstance();
  }

  public static InteractionLivePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InteractionLivePresenter newInstance() {
    return new InteractionLivePresenter();
  }

  private static final class InstanceHolder {
    private static final InteractionLivePresenter_Factory INSTANCE =
        new InteractionLivePresenter_Factory();
  }
}
