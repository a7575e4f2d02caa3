/*
 * Builds PictureViewModel instances for dependency injection, with one shared factory object
 * created on first call to create().
 */
package com.veltaza.module_common.ui.activity.pic;

import dagger.internal.Factory;

public final class PictureViewModel_Factory implements Factory<PictureViewModel> {
  @Override
  public PictureViewModel get() {
    return newInstance();
  }

  public static PictureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureViewModel newInstance() {
    return new PictureViewModel();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so the JVM builds exactly one
   * factory, lazily and once.
   */
  private static final class InstanceHolder {
    private static final PictureViewModel_Factory INSTANCE = new PictureViewModel_Factory();
  }
}
