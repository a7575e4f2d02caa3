/*
 * Dagger factory that builds ShortVideoLikesPresenter through its no-argument constructor; create
 * hands out one shared factory kept in a holder class, and each get returns a new presenter.
 */
package com.veltaza.module_live.mvp.presenter;

import dagger.internal.Factory;

public final class ShortVideoLikesPresenter_Factory implements Factory<ShortVideoLikesPresenter> {
  @Override
  public ShortVideoLikesPresenter get() {
    return newInstance();
  }

  public static ShortVideoLikesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoLikesPresenter newInstance() {
    return new ShortVideoLikesPresenter();
  }

  private static final class InstanceHolder {
    private static final ShortVideoLikesPresenter_Factory INSTANCE = new ShortVideoLikesPresenter_Factory();
  }
}
