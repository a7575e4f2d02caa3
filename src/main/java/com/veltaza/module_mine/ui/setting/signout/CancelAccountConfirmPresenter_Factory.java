/*
 * Dagger factory that builds new confirmation presenters; the factory itself is a single shared
 * instance created lazily through InstanceHolder.
 */
package com.veltaza.module_mine.ui.setting.signout;

import dagger.internal.Factory;

/**
 * Describe:
 * 注销确认页面
 */
public final class CancelAccountConfirmPresenter_Factory implements Factory<CancelAccountConfirmPresenter> {
  @Override
  public CancelAccountConfirmPresenter get() {
    // Every call builds a fresh presenter; nothing is cached.
    return newInstance();
  }

  public static CancelAccountConfirmPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelAccountConfirmPresenter newInstance() {
    return new CancelAccountConfirmPresenter();
  }

  /**
   * The holder class creates INSTANCE only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CancelAccountConfirmPresenter_Factory INSTANCE = new CancelAccountConfirmPresenter_Factory();
  }
}
