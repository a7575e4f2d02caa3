/*
 * Dagger provider for MineIntegralPresenter. create returns one shared factory that InstanceHolder
 * creates on first use, while get and newInstance build a new presenter on every call through the
 * no-argument constructor.
 */
package com.veltaza.module_mine.ui.integral;

import dagger.internal.Factory;

public final class MineIntegralPresenter_Factory implements Factory<MineIntegralPresenter> {
  @Override
  public MineIntegralPresenter get() {
    return newInstance();
  }

  public static MineIntegralPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineIntegralPresenter newInstance() {
    return new MineIntegralPresenter();
  }

  private static final class InstanceHolder {
    private static final MineIntegralPresenter_Factory INSTANCE = new MineIntegralPresenter_Factory();
  }
}
