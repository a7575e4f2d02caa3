/*
 * Dagger factory for LiveSearchModel: create() always returns the single holder instance, and each
 * get() builds a separate model through newInstance().
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class LiveSearchModel_Factory implements Factory<LiveSearchModel> {
  @Override
  public LiveSearchModel get() {
    return newInstance();
  }

  public static LiveSearchModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveSearchModel newInstance() {
    return new LiveSearchModel();
  }

  private static final class InstanceHolder {
    private static final LiveSearchModel_Factory INSTANCE = new LiveSearchModel_Factory();
  }
}
