/*
 * Supplies LiveModel instances for Dagger: get builds a new model on every call, while create
 * always returns the one shared factory.
 */
package com.veltaza.module_shop.model;

import dagger.internal.Factory;

public final class LiveModel_Factory implements Factory<LiveModel> {
  @Override
  public LiveModel get() {
    return newInstance();
  }

  public static LiveModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveModel newInstance() {
    return new LiveModel();
  }

  /**
   * The holder class is initialized only when create first reads it, so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LiveModel_Factory INSTANCE = new LiveModel_Factory();
  }
}
