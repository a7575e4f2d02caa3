/*
 * Supplies JPushModel instances for injection. create returns one shared factory from a holder
 * class that is loaded lazily, and get builds a fresh model through the no-argument constructor on
 * each call.
 */
package com.veltaza.module_common.ui.mvp.modle;

import dagger.internal.Factory;

public final class JPushModel_Factory implements Factory<JPushModel> {
  @Override
  public JPushModel get() {
    return newInstance();
  }

  public static JPushModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JPushModel newInstance() {
    return new JPushModel();
  }

  private static final class InstanceHolder {
    private static final JPushModel_Factory INSTANCE = new JPushModel_Factory();
  }
}
