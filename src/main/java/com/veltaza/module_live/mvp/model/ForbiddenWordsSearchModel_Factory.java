/*
 * Dagger Factory for ForbiddenWordsSearchModel. create() returns one shared factory, while get()
 * and newInstance() each build a new model through its no-argument constructor, so the factory
 * itself holds no state.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class ForbiddenWordsSearchModel_Factory implements Factory<ForbiddenWordsSearchModel> {
  @Override
  public ForbiddenWordsSearchModel get() {
    return newInstance();
  }

  public static ForbiddenWordsSearchModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForbiddenWordsSearchModel newInstance() {
    return new ForbiddenWordsSearchModel();
  }

  /**
   * The holder class is loaded on the first create() call, so the single factory is built lazily
   * and once, with JVM class initialization guarding concurrent callers.
   */
  private static final class InstanceHolder {
    private static final ForbiddenWordsSearchModel_Factory INSTANCE = new ForbiddenWordsSearchModel_Factory();
  }
}
