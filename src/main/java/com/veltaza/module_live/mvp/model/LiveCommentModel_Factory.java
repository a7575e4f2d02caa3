/*
 * Dagger Factory for LiveCommentModel. create() reuses one factory, and get() and newInstance()
 * each build a fresh model.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class LiveCommentModel_Factory implements Factory<LiveCommentModel> {
  @Override
  public LiveCommentModel get() {
    return newInstance();
  }

  public static LiveCommentModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveCommentModel newInstance() {
    return new LiveCommentModel();
  }

  /**
   * Built lazily on the first create() call, once, under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final LiveCommentModel_Factory INSTANCE = new LiveCommentModel_Factory();
  }
}
