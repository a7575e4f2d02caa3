/*
 * Exposes KeyModule's class-name key as a Factory<String>, so that the string can be contributed
 * to a set binding.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomWheelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomWheelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates lazily on first access, since
    // the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule and throws a NullPointerException if the key is null.
    return Preconditions.checkNotNullFromProvides(BottomWheelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BottomWheelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomWheelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
