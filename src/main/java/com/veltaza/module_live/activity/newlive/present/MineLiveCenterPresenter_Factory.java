/*
 * Dagger factory that builds a new MineLiveCenterPresenter on every get call, while the factory
 * itself is one shared instance.
 */
package com.veltaza.module_live.activity.newlive.present;

import dagger.internal.Factory;

public final class MineLiveCenterPresenter_Factory implements Factory<MineLiveCenterPresenter> {
  @Override
  public MineLiveCenterPresenter get() {
    return newInstance();
  }

  public static MineLiveCenterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineLiveCenterPresenter newInstance() {
    return new MineLiveCenterPresenter();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MineLiveCenterPresenter_Factory INSTANCE = new MineLiveCenterPresenter_Factory();
  }
}
