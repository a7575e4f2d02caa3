/*
 * Dagger factory for RedPointPresenter: get() builds a new presenter on each call, while create()
 * returns one shared factory held lazily by InstanceHolder.
 */
package com.veltaza.module_mine.ui.redpoint;

import dagger.internal.Factory;

public final class RedPointPresenter_Factory implements Factory<RedPointPresenter> {
  @Override
  public RedPointPresenter get() {
    return newInstance();
  }

  public static RedPointPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedPointPresenter newInstance() {
    return new RedPointPresenter();
  }

  private static final class InstanceHolder {
    private static final RedPointPresenter_Factory INSTANCE = new RedPointPresenter_Factory();
  }
}
