/*
 * Dagger Factory for GoodLiveFocusListModel. create() hands out one shared factory, and get() and
 * newInstance() return a new model on every call.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class GoodLiveFocusListModel_Factory implements Factory<GoodLiveFocusListModel> {
  @Override
  public GoodLiveFocusListModel get() {
    return newInstance();
  }

  public static GoodLiveFocusListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodLiveFocusListModel newInstance() {
    return new GoodLiveFocusListModel();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built lazily and once under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final GoodLiveFocusListModel_Factory INSTANCE = new GoodLiveFocusListModel_Factory();
  }
}
