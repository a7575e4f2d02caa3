/*
 * Supplies MineMdPresenter instances for dependency injection, with a fresh presenter built on
 * each get().
 */
package com.veltaza.module_mine.ui.miaodou;

import dagger.internal.Factory;

public final class MineMdPresenter_Factory implements Factory<MineMdPresenter> {
  @Override
  public MineMdPresenter get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory, which the holder class creates lazily on first use.
   */
  public static MineMdPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineMdPresenter newInstance() {
    return new MineMdPresenter();
  }

  private static final class InstanceHolder {
    private static final MineMdPresenter_Factory INSTANCE = new MineMdPresenter_Factory();
  }
}
