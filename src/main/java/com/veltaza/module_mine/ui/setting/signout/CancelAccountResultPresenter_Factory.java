/*
 * Dagger factory for CancelAccountResultPresenter: get builds a new presenter on each call through
 * the no-argument constructor. create returns one shared factory held in InstanceHolder.
 */
package com.veltaza.module_mine.ui.setting.signout;

import dagger.internal.Factory;

public final class CancelAccountResultPresenter_Factory implements Factory<CancelAccountResultPresenter> {
  @Override
  public CancelAccountResultPresenter get() {
    return newInstance();
  }

  public static CancelAccountResultPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelAccountResultPresenter newInstance() {
    return new CancelAccountResultPresenter();
  }

  /**
   * The holder class is loaded on first use, so the shared factory is created only when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final CancelAccountResultPresenter_Factory INSTANCE = new CancelAccountResultPresenter_Factory();
  }
}
