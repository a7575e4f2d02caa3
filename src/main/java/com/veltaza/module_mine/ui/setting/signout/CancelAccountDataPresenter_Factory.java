/*
 * Dagger factory that builds new data-screen presenters; the factory is a single shared instance
 * created lazily through InstanceHolder.
 */
package com.veltaza.module_mine.ui.setting.signout;

import dagger.internal.Factory;

/**
 * Describe:
 * 注销数据统计页面
 */
public final class CancelAccountDataPresenter_Factory implements Factory<CancelAccountDataPresenter> {
  @Override
  public CancelAccountDataPresenter get() {
    // Every call builds a fresh presenter; nothing is cached.
    return newInstance();
  }

  public static CancelAccountDataPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelAccountDataPresenter newInstance() {
    return new CancelAccountDataPresenter();
  }

  /**
   * The holder class creates INSTANCE only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CancelAccountDataPresenter_Factory INSTANCE = new CancelAccountDataPresenter_Factory();
  }
}
