/*
 * Dagger factory that returns a fresh MineVideoCenterPresenter from every get call, while the
 * factory itself is shared.
 */
package com.veltaza.module_live.activity.newlive.present;

import dagger.internal.Factory;

public final class MineVideoCenterPresenter_Factory implements Factory<MineVideoCenterPresenter> {
  @Override
  public MineVideoCenterPresenter get() {
    return newInstance();
  }

  public static MineVideoCenterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineVideoCenterPresenter newInstance() {
    return new MineVideoCenterPresenter();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create reads it, and class initialization
   * guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final MineVideoCenterPresenter_Factory INSTANCE = new MineVideoCenterPresenter_Factory();
  }
}
