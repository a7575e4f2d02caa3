/*
 * Dagger Factory for LiveListModel. create() returns one shared factory, and get() and
 * newInstance() return a new model each time.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class LiveListModel_Factory implements Factory<LiveListModel> {
  @Override
  public LiveListModel get() {
    return newInstance();
  }

  public static LiveListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveListModel newInstance() {
    return new LiveListModel();
  }

  /**
   * Built lazily on the first create() call, once, under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final LiveListModel_Factory INSTANCE = new LiveListModel_Factory();
  }
}
