/*
 * Wraps ViolationStatusUpdateViewModel's key string in a Factory; with no dependencies, create
 * hands out one instance held in InstanceHolder.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationStatusUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViolationStatusUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can get the checked key without a factory; a null from KeyModule.provide
   * would throw.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViolationStatusUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViolationStatusUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViolationStatusUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
