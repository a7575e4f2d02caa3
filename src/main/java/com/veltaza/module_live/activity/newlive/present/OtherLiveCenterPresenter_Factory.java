/*
 * Dagger factory that creates a new OtherLiveCenterPresenter on every get call, while the factory
 * itself is a single shared instance.
 */
package com.veltaza.module_live.activity.newlive.present;

import dagger.internal.Factory;

public final class OtherLiveCenterPresenter_Factory implements Factory<OtherLiveCenterPresenter> {
  @Override
  public OtherLiveCenterPresenter get() {
    return newInstance();
  }

  public static OtherLiveCenterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherLiveCenterPresenter newInstance() {
    return new OtherLiveCenterPresenter();
  }

  /**
   * Holder idiom: INSTANCE is initialized lazily when create first reads it, and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OtherLiveCenterPresenter_Factory INSTANCE = new OtherLiveCenterPresenter_Factory();
  }
}
