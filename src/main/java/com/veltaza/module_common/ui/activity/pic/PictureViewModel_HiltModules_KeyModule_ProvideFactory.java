/*
 * Supplies the PictureViewModel key string from KeyModule through a single shared factory
 * instance, whose get() and static provide() return the same value.
 */
package com.veltaza.module_common.ui.activity.pic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, so consumers of the key set never see a null entry.
    return Preconditions.checkNotNullFromProvides(PictureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
