/*
 * Dagger Factory for LiveAnchorModel. create() reuses one factory, and get() and newInstance()
 * each build a fresh model.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class LiveAnchorModel_Factory implements Factory<LiveAnchorModel> {
  @Override
  public LiveAnchorModel get() {
    return newInstance();
  }

  public static LiveAnchorModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveAnchorModel newInstance() {
    return new LiveAnchorModel();
  }

  /**
   * Built lazily on the first create() call, once, under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final LiveAnchorModel_Factory INSTANCE = new LiveAnchorModel_Factory();
  }
}
